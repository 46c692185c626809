/*
 * Replays FlowUtils.ProgressDots with a stored count, spacing, color and flag word whenever it is
 * invoked with a Composer.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import app.provider.FlowUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressContentLambda implements Function2 {
    public final int $count;
    public final float $spacing;
    public final long $primaryColor;
    public final int $$changed;

    public ProgressContentLambda(int i, float f, long j, int i2) {
        this.$count = i;
        this.$spacing = f;
        this.$primaryColor = j;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // $$changed is ORed with 1 before D, so 0 becomes 1. The Integer argument of invoke is not
        // read.
        FlowUtils.ProgressDots(this.$count, this.$spacing, this.$primaryColor, (Composer) obj, c0.b_2.D(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
