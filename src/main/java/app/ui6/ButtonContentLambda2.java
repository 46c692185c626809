/*
 * Replays a call to CommonUtils.drawIndeterminateBar with a stored modifier, a color value, a
 * Color, a radius and two int flags.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda2 implements Function2 {
    public final Modifier $modifier;
    public final long $primaryColor;
    public final float $radius;
    public final int $strokeWidth;
    public final Color $textStyle;
    public final int $$changed;

    public ButtonContentLambda2(Modifier modifier, long j, Color color, float f, int i, int i2) {
        this.$modifier = modifier;
        this.$primaryColor = j;
        this.$textStyle = color;
        this.$radius = f;
        this.$strokeWidth = i;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only $strokeWidth is ORed with 1 and passed through c0.b_2.D. A stored 6 becomes 7, and
        // a stored 7 stays 7. $$changed is passed on as it is.
        CommonUtils.drawIndeterminateBar(this.$modifier, this.$primaryColor, this.$textStyle, this.$radius, (Composer) obj, c0.b_2.D(this.$strokeWidth | 1), this.$$changed);
        return Unit.INSTANCE;
    }
}
