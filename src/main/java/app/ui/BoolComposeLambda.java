/*
 * Compose content lambda that, given a Composer, calls one of two FlowUtils item-flag composables
 * with the index, flag, action and flags it captured. The constructor's argument order picks the
 * target: index first sets kind 0 and setItemFlag, while flag first sets kind 1 and clearItemFlag.
 */
package app.ui;

import kotlin.Unit;
import app.provider.FlowUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BoolComposeLambda implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int kind;
    public final Function0 action;
    public final boolean flag;
    public final int flags;
    public final int index;

    public BoolComposeLambda(int index, boolean flag, Function0 action, int flags) {
        this.kind = 0;
        this.index = index;
        this.flag = flag;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only cast and null-checked, never read. Bit 0 of the captured
        // flags is forced on before c0.b_2.D, so flags 6 is passed as 7.
        int changed = c0.b_2.D(this.flags | 1);
        int i2 = this.index;
        switch (i) {
            case 0:
                FlowUtils.setItemFlag(i2, changed, c, this.action, this.flag);
                break;
            default:
                FlowUtils.clearItemFlag(i2, changed, c, this.action, this.flag);
                break;
        }
        return unit;
    }

    public BoolComposeLambda(boolean flag, int index, Function0 action, int flags) {
        this.kind = 1;
        this.flag = flag;
        this.index = index;
        this.action = action;
        this.flags = flags;
    }
}
