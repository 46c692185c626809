/*
 * Supplies two composable bodies, chosen by kind. Kind 0 shows the loader_ladder_snake Lottie
 * animation. Any other kind shows the loading_message string, styled from the H6 typography of the
 * enclosing theme. Both branches first test whether the composer may skip the group, and both
 * return Unit. ContentCache wraps IMAGE and TYPOGRAPHY as shared composable lambdas.
 */
package app.game.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import runtime.Tracing;
import kotlin.Unit;
import app.fonts.ColorPalette;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.shiva.chat.ComposeHelpersKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import Z0.O_2Kt;
import app.ui.util.UiComposablesKt;
import W.TypographyKt;
import androidx.compose.material.Typography;
import app.ui6.LottieComposeHelpers;

import com.melritia.shiva.R;
import androidx.compose.runtime.ComposerImpl;

public final class ContentLambda implements Function2 {
    public static final ContentLambda IMAGE = new ContentLambda(0);
    public static final ContentLambda TYPOGRAPHY = new ContentLambda(1);
    /**
     * Picks the branch in invoke: 0 means the animation and any other value means the text, so
     * TYPOGRAPHY (1) and a kind of 5 render the same.
     */
    public final int kind;

    public ContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer;
        ComposerImpl impl;
        switch (kind) {
            case 0:
                composer = (Composer) arg1;
                // The group is skipped only when the masked change bits equal 2 and the composer
                // also reports skipping; either condition alone recomposes.
                if ((((Number) arg2).intValue() & 0xB) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    LottieComposeHelpers.LottieAnimation(R.raw.loader_ladder_snake, androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.d_2.c(Modifier.Companion, 1.0f), 1.0f, false), 0, null, null, false, null, null, composer, 48, 252);
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) arg1;
                if ((((Number) arg2).intValue() & 0xB) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    String stringRes = UiComposablesKt.stringResource(R.string.loading_message, composer);
                    // Trace markers are emitted only while a trace is in progress, and start and
                    // end use the same guard, so they stay paired around the typography lookup.
                    if (Tracing.isTraceInProgress()) {
                        Tracing.traceEventStart("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)");
                    }
                    // Consumes the Typography provided through LocalTypography at this point in
                    // the tree, so the text follows whichever theme encloses it.
                    Typography typography = (Typography) ((ComposerImpl) composer).consume(TypographyKt.LocalTypography);
                    if (Tracing.isTraceInProgress()) {
                        Tracing.traceEventEnd();
                    }
                    // The style given to applyTitleLargeStyle is built from arguments that include
                    // the H6 style, loadingTextColor and bold weight.
                    TextStyle titleStyle = ComposeHelpersKt.applyTitleLargeStyle(O_2Kt.a(TextStyle.Companion, typography.getH6(), ColorPalette.loadingTextColor, 0L, FontWeight.Companion.getBold(), null, 0L, null, null, 0, 0, 0L, null, null, 16777210), composer);
                    W.D2_2.b(stringRes, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
        }
    }
}
