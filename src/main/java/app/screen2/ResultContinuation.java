/*
 * Continuation for SuspendingMapper.emit: on resume it keeps the value in result, sets the top bit
 * of label, then calls emit again, passing null and itself.
 */
package app.screen2;

import app.adm.SuspendingMapper;
import app.coroutines3.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendingMapper flow;

   public ResultContinuation(SuspendingMapper flow, Continuation continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
