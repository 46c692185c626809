/*
 * Replays CommonUtils.drawProgressBar with three colors, a size, a stroke width, a track modifier,
 * an enabled flag, a content ComposableLambda and two flag words.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceContentLambda implements Function2 {
    public final ComposableLambda $content;
    public final boolean $enabled;
    public final float $progressStrokeWidth;
    public final long $progressColor;
    public final long $secondaryColor;
    public final float $size;
    public final long $trackColor;
    public final Modifier $trackModifier;
    public final int $$changed;
    public final int $$default;

    /**
     * The order here matches the call below and not the field order. The first long is the
     * secondary color, the second is the track color, and the third is the progress color.
     */
    public SurfaceContentLambda(long j, long j2, float f, float f2, Modifier modifier, long j3, boolean z, ComposableLambda composableLambda, int i, int i2) {
        this.$secondaryColor = j;
        this.$trackColor = j2;
        this.$size = f;
        this.$progressStrokeWidth = f2;
        this.$trackModifier = modifier;
        this.$progressColor = j3;
        this.$enabled = z;
        this.$content = composableLambda;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The flag is computed before the call. $$changed is ORed with 1 (for example, 6 becomes
        // 7), and $$default goes on unchanged.
        int i = c0.b_2.D(this.$$changed | 1);
        CommonUtils.drawProgressBar(this.$secondaryColor, this.$trackColor, this.$size, this.$progressStrokeWidth, this.$trackModifier, this.$progressColor, this.$enabled, this.$content, (Composer) obj, i, this.$$default);
        return Unit.INSTANCE;
    }
}
