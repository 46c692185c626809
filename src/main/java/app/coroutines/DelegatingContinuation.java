/*
 * Continuation object wrapping a completion for SuspendingMapper.emit: o stores the value it
 * receives in result, sets the top bit of label, then calls emit(null, this) again and returns
 * emit's result.
 */
package app.coroutines;

import app.adm.SuspendingMapper;

public final class DelegatingContinuation extends Yb.c_2 {
   public Object result;
   public int label;
   public final SuspendingMapper mapper;

   public DelegatingContinuation(SuspendingMapper mapper, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.mapper = mapper;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      // Flags the continuation as resumed before re-entering the suspend function.
      this.label |= Integer.MIN_VALUE;
      return this.mapper.emit(null, this);
   }
}
