/*
 * Replays a call to CommonUtils.drawSolidBar with a stored modifier, a color value, a Color and
 * two float offsets when invoked with a Composer.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardContentLambda implements Function2 {
    public final Modifier $modifier;
    public final long $primaryColor;
    public final Color $textStyle;
    public final float $xOffset;
    public final float $yOffset;
    public final int $$changed;
    public final int $$default;

    public CardContentLambda(Modifier modifier, long j, Color color, float f, float f2, int i, int i2) {
        this.$modifier = modifier;
        this.$primaryColor = j;
        this.$textStyle = color;
        this.$xOffset = f;
        this.$yOffset = f2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // $$changed is ORed with 1 before c0.b_2.D, so 4 becomes 5. $$default is passed unchanged,
        // and the Integer argument of invoke is ignored.
        CommonUtils.drawSolidBar(this.$modifier, this.$primaryColor, this.$textStyle, this.$xOffset, this.$yOffset, (Composer) obj, c0.b_2.D(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
