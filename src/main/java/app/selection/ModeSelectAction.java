/*
 * No-argument action that hands the stored callback a ChainType chosen from mode, then returns
 * Unit.
 */
package app.selection;

import kotlin.Unit;

import app.course.ChainType;

import kotlin.jvm.functions.Function0;

public final class ModeSelectAction implements Function0 {

    public final int mode;

    public final kotlin.jvm.functions.Function1 callback;

    public ModeSelectAction(kotlin.jvm.functions.Function1 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Only mode 0 selects LEITNER; any other value, such as 1 or -1, selects COURSE.
        switch (mode) {
            case 0:
                callback.invoke(ChainType.LEITNER);
                break;

            default:
                callback.invoke(ChainType.COURSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
