/*
 * Draws a progress indicator whose value comes from calling $content. It passes that float with
 * 384, ColorPalette.blue, a track color, the composer and a modifier to W.X0_2.d. Both branches of
 * the $r8$classId switch skip drawing when (changed & 11) == 2 and the composer is skipping.
 * Branch 0 builds the track color and the modifier inline from the current colors and the
 * LocalDimensions value. The default branch gets them from ComposeUiUtils.indicatorTrackColor and
 * indicatorModifier.
 */
package app.ui6;

import androidx.compose.material.Colors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import app.fonts.ColorPalette;
import app.fonts.LayoutComposables;
import app.fonts.SizeClass;
import app.lesson.state.DimensionPresets;
import app.lesson.state.Dimensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemedIndicatorLambda implements Function2 {
    /**
     * Only 0 selects the inline branch; every other value draws through ComposeUiUtils.
     */
    public final int $r8$classId;
    public final Function0 $content;

    public ThemedIndicatorLambda(int i, Function0 function0) {
        this.$r8$classId = i;
        this.$content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // $content is called on every draw that is not skipped, and its result must be a
                // Number; it is read as a float, so an Integer 1 becomes 1.0.
                float fFloatValue = ((Number) this.$content.invoke()).floatValue();
                long j = ColorPalette.blue;
                if (c0.u_2.f()) {
                    c0.u_2.i("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)");
                }
                androidx.compose.runtime.ProvidableCompositionLocal localColors = W.S_2.a;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                Colors colors = (Colors) composerImpl.consume(localColors);
                if (c0.u_2.f()) {
                    c0.u_2.h();
                }
                // The color taken from colors through W.Q_2Kt.e is passed through withAlpha with
                // 0.1 to make the track color.
                long trackColor = app.graphics.ColorUtils.withAlpha(W.Q_2Kt.e(colors), 0.1f);
                composerImpl.startReplaceGroup(-1723223274);
                androidx.compose.runtime.ProvidableCompositionLocal compositionLocal = LayoutComposables.LocalDimensions;
                Dimensions dimensions = (Dimensions) composerImpl.consume(compositionLocal);
                // A missing LocalDimensions value falls back to DimensionPresets.small. The
                // SizeClass.SMALL local does not affect the result.
                if (dimensions == null) {
                    SizeClass sizeClass = SizeClass.SMALL;
                    dimensions = DimensionPresets.small;
                }
                composerImpl.endReplaceGroup();
                // The indicator box is 1.3 times the dimension's indicator size; an indicatorSize
                // of 20 gives 26.
                float fF = dimensions.indicatorSize * 1.3f;
                Modifier modifierW = n0.k_2.w(androidx.compose.foundation.layout.d_2.f(p0.o_2.a, fF), J.g_2.a);
                // LocalDimensions is read again in a second replace group with the same key, with
                // the same fallback. Its indicatorPadding is applied to the sized modifier.
                composerImpl.startReplaceGroup(-1723223274);
                Dimensions dimensions2 = (Dimensions) composerImpl.consume(compositionLocal);
                if (dimensions2 == null) {
                    SizeClass sizeClass2 = SizeClass.SMALL;
                    dimensions2 = DimensionPresets.small;
                }
                composerImpl.endReplaceGroup();
                W.X0_2.d(fFloatValue, 384, j, trackColor, composer, androidx.compose.foundation.layout.d_2.n(modifierW, dimensions2.indicatorPadding));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Progress is read from $content here just as in branch 0. The constant 384 and
                // the blue color are the same; only the track color and the modifier come from
                // ComposeUiUtils.
                W.X0_2.d(((Number) this.$content.invoke()).floatValue(), 384, ColorPalette.blue, ComposeUiUtils.indicatorTrackColor(composer2), composer2, ComposeUiUtils.indicatorModifier(composer2));
                return Unit.INSTANCE;
        }
    }
}
