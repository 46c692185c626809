/*
 * Continuation for SuspendDispatcher.emit: on resume it stores the value in result, sets the top
 * bit of label and calls emit again, passing null and itself.
 */
package app.board;

import app.callbacks.SuspendDispatcher;
import app.coroutines3.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper extends ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendDispatcher interactor;

   public ContinuationWrapper(SuspendDispatcher interactor, Continuation continuation) {
      super(continuation);
      this.interactor = interactor;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.interactor.emit(null, this);
   }
}
