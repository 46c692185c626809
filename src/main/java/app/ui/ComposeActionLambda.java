/*
 * Compose content lambda that, given a Composer, passes two captured ints to one of two
 * composables. Kind 0 calls CalendarUtilsKt.onAction with a Function1, and kind 1 calls
 * ComposeHelpersKt.NumberBadge with an Integer minimum width. The shared callback field holds
 * whichever of these the constructor received, and invoke casts it back according to kind.
 */
package app.ui;

import kotlin.Unit;
import app.executor.CalendarUtilsKt;
import app.ui6.ComposeHelpersKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int kind;
    public final Object callback;
    public final int firstArg;
    public final int flags;
    public final int secondArg;

    public ComposeActionLambda(int firstArg, int secondArg, int flags, Function1 callback) {
        this.kind = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.callback = callback;
        this.flags = flags;
    }

    public ComposeActionLambda(int firstArg, int secondArg, Integer num, int unused, int flags) {
        this.kind = 1;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.callback = num;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Function1 action = (Function1) this.callback;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                CalendarUtilsKt.onAction(this.firstArg, this.secondArg, action, c, c0.b_2.D(this.flags | 1));
                break;
            default:
                // Kind 1 passes c0.b_2.D(1) in the changed position and the captured flags
                // unchanged as the last argument. Kind 0 instead sends c0.b_2.D(flags | 1).
                Integer minWidth = (Integer) this.callback;
                androidx.compose.runtime.Composer c2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ComposeHelpersKt.NumberBadge(this.firstArg, this.secondArg, minWidth, c2, c0.b_2.D(1), this.flags);
                break;
        }
        return unit;
    }
}
