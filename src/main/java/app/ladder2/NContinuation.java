/*
 * Carries the paused state of LadderGameViewModel.checkAnswer, keeping a view model, a Function1
 * and two value slots; resuming calls checkAnswer on host2 with null and this object.
 */
package app.ladder2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class NContinuation extends ContinuationImpl {
    public LadderGameViewModel host;
    public Function1 flow;
    public Object value;
    public Object value2;
    public int flags;
    public final LadderGameViewModel host2;

    public NContinuation(LadderGameViewModel ladderGameViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host2 = ladderGameViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The incoming result goes into value2, not value, so whatever value held before is kept.
        this.value2 = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.host2.checkAnswer(null, this);
    }
}
