/*
 * Replays a call to CalendarUtilsKt.Ruler with a stored modifier, a color value, a ruler width and
 * height, a tick spacing and two flag words each time it is invoked with a Composer.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.executor.CalendarUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaddedContentLambda implements Function2 {
    public final Modifier $modifier;
    public final long $primaryColor;
    public final float $rulerHeight;
    public final float $rulerWidth;
    public final float $tickSpacing;
    public final int $$changed;
    public final int $$default;

    public PaddedContentLambda(Modifier modifier, long j, float f, float f2, float f3, int i, int i2) {
        this.$modifier = modifier;
        this.$primaryColor = j;
        this.$rulerWidth = f;
        this.$rulerHeight = f2;
        this.$tickSpacing = f3;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Width comes before height, as in the constructor. $$changed is ORed with 1 before D (2
        // becomes 3), and $$default goes to Ruler unchanged.
        CalendarUtilsKt.Ruler(this.$modifier, this.$primaryColor, this.$rulerWidth, this.$rulerHeight, this.$tickSpacing, (Composer) obj, c0.b_2.D(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
