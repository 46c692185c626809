/*
 * Same fields and behaviour as DelegatingContinuation: o saves its argument in result, sets
 * label's sign bit, and re-enters mapper.emit with a null first argument and this object,
 * returning emit's result.
 */
package app.coroutines;

import app.adm.SuspendingMapper;

public final class DelegatingContinuationAlt extends Yb.c_2 {
   public Object result;
   public int label;
   public final SuspendingMapper mapper;

   public DelegatingContinuationAlt(SuspendingMapper mapper, kotlin.coroutines.Continuation completion) {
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
