/*
 * Restart body that calls ScreenLayoutsKt.PaddedBox again with the width, height, style and
 * default mask captured at construction, then returns Unit.
 */
package app.compose.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledContentLambda implements Function2 {
    public final float $height;
    public final androidx.compose.runtime.internal.ComposableLambda $style;
    public final float $width;
    public final int $$default;

    /**
     * The changed argument is not stored. invoke always passes the fixed value from c0.b_2.D(385)
     * as the flags and ignores the changed value it is handed.
     */
    public StyledContentLambda(float width, float height, androidx.compose.runtime.internal.ComposableLambda style, int changed, int defaultMask) {
        this.$width = width;
        this.$height = height;
        this.$style = style;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int flags = c0.b_2.D(385);
        ScreenLayoutsKt.PaddedBox(this.$width, this.$height, this.$style, composer, flags, this.$$default);
        return Unit.INSTANCE;
    }
}
