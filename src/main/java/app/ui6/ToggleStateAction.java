/*
 * Toggles or sets a Boolean MutableState, depending on $r8$classId. Id 0 flips the stored value,
 * and any other id sets it to true.
 */
package app.ui6;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0<Unit> {
    public final int $r8$classId;
    public final MutableState<Boolean> $state$delegate;

    public ToggleStateAction(MutableState<Boolean> mutableState, int i) {
        this.$r8$classId = i;
        this.$state$delegate = mutableState;
    }

    @Override
    public final Unit invoke() {
        switch (this.$r8$classId) {
            case 0:
                MutableState<Boolean> mutableState = this.$state$delegate;
                // Reads then writes: true becomes false and false becomes true. A null stored
                // value throws NullPointerException on unboxing.
                mutableState.setValue(Boolean.valueOf(!mutableState.getValue().booleanValue()));
                return Unit.INSTANCE;
            default:
                // This is idempotent, so repeated calls leave the state true.
                this.$state$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
