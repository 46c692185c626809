/*
 * Holds the state of a suspended VocabSpeaker.pronounce call, with speaker, Leitner config and
 * Context fields for that call. invokeSuspend stores the result, sets label's sign bit and
 * re-enters pronounce with a null first argument.
 */
package app.audio;

import android.content.Context;
import app.course.Leitner;
import app.coroutines3.ContinuationImpl;

public final class ContextContinuation extends ContinuationImpl {

        public final VocabSpeaker stateMachine;

        public VocabSpeaker speaker;

        public Leitner config;

        public Context context;
        public Object result;
        public int label;

        public ContextContinuation(VocabSpeaker VST, ContinuationImpl continuationImpl) {
            super(continuationImpl);
            stateMachine=VST;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.stateMachine.pronounce(null, this);
        }
    }
