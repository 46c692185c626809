/*
 * Replays a call to CommonUtils.drawStyledBar with a stored modifier, a color value, a Color, a
 * spacing and a top margin.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChipContentLambda implements Function2 {
    public final Modifier $modifier;
    public final long $primaryColor;
    public final float $spacing;
    public final Color $textStyle;
    public final float $topMargin;

    public ChipContentLambda(Modifier modifier, long j, Color color, float f, float f2, int i) {
        this.$modifier = modifier;
        this.$primaryColor = j;
        this.$textStyle = color;
        this.$spacing = f;
        this.$topMargin = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The flag is the constant c0.b_2.D(433); nothing stored and neither the Integer argument
        // nor the constructor's last int affects it.
        CommonUtils.drawStyledBar(this.$modifier, this.$primaryColor, this.$textStyle, this.$spacing, this.$topMargin, (Composer) obj, c0.b_2.D(433));
        return Unit.INSTANCE;
    }
}
