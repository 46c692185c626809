/*
 * Holds the state of a suspended SuspendStep.emit call for the challenge package. invokeSuspend
 * saves the resumed value, sets label's sign bit while keeping its lower bits, and calls emit
 * again with this object.
 */
package app.challenge;

import kotlin.coroutines.Continuation;
import app.content2.SuspendStep;
import app.coroutines3.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendStep stateMachine;

        public FlowContinuation(SuspendStep StateMachine, Continuation continuation) {
            super(continuation);
            stateMachine=StateMachine;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.stateMachine.emit(null, this);
        }
    }
