/*
 * Keeps a DiceRoller and a Triple across a suspension of DiceRoller.rollDice, and calls rollDice
 * again with two null arguments and itself when resumed.
 */
package app.ladder2;

import app.coroutines3.ContinuationImpl;
import kotlin.Triple;

// Continuation state for DiceRoller.roll
public final class SuspendContinuationQ extends ContinuationImpl {

    public DiceRoller L$0;
    public Triple L$1;
    public Object result;
    public int label;
    public final DiceRoller this$0;

    public SuspendContinuationQ(DiceRoller diceRoller, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = diceRoller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 1 becomes -2147483647 here, and the low bits are untouched.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.rollDice(null, null, this);
    }
}
