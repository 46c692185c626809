/*
 * Carries the paused state of LadderGameViewModel.rollDice, keeping a view model, a Function0, a
 * CursorPosition and two value slots; resuming calls rollDice on host2 with two nulls and this
 * object.
 */
package app.ladder2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OContinuation extends ContinuationImpl {
    public LadderGameViewModel host;
    public kotlin.jvm.functions.Function0 flow;
    public Object value;
    public CursorPosition cursor;
    public Object value2;
    public int flags;
    public final LadderGameViewModel host2;

    public OContinuation(LadderGameViewModel ladderGameViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host2 = ladderGameViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The result lands in value2 rather than value, and the top bit of flags is set before
        // re-entry.
        this.value2 = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.host2.rollDice(null, null, this);
    }
}
