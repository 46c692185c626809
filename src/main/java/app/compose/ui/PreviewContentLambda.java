/*
 * Stateless composable body, shared through INSTANCE, that either skips its group or makes two
 * D2_2.b calls in a fixed order. The first passes a title string resource with
 * ComposeHelpersKt.styledTitleText, and the second a body string resource with styledBodyText,
 * both through F4.f_2.K and the same composer.
 */
package app.compose.ui;

import W.D2_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.shiva.chat.ComposeHelpersKt;

import com.melritia.shiva.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContentLambda implements Function2 {
    public static final PreviewContentLambda INSTANCE = new PreviewContentLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        // Skips only when the changed mask ANDed with 0xB is exactly 2 and the composer allows
        // skipping. For example, changed 2 gives 2 and can skip, while changed 3 gives 3 and
        // always emits both texts.
        if((changed & 0xB) == 2 && ((ComposerImpl)composer).getSkipping()) {
            ((ComposerImpl)composer).skipToGroupEnd();
            return Unit.INSTANCE;
        }
        D2_2.b(F4.f_2.K(R.string.preview_content_lambda_28, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ComposeHelpersKt.styledTitleText(null, composer, 1), composer, 0, 0, 65534);
        D2_2.b(F4.f_2.K(R.string.preview_content_lambda_29, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ComposeHelpersKt.styledBodyText(null, composer, 1), composer, 0, 0, 65534);
        return Unit.INSTANCE;
    }
}
