/*
 * Keeps an Object and a Function0 across a suspension of LadderGameViewModel.awaitDiceRoll, and
 * re-enters awaitDiceRoll with a null argument and itself when resumed.
 */
package app.ladder2;

import app.coroutines3.ContinuationImpl;
import kotlin.jvm.functions.Function0;

// Continuation state for LadderGameViewModel.awaitDiceRoll
public final class SuspendContinuationJ extends ContinuationImpl {

    public Object L$0;
    public Function0 L$1;
    public Object tag;
    public int label;
    public final LadderGameViewModel this$0;

    public SuspendContinuationJ(LadderGameViewModel ladderGameViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = ladderGameViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes into tag, the field that the sibling continuations call result.
        this.tag = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitDiceRoll(null, this);
    }
}
