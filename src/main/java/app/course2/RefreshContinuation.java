/*
 * Resume state for a suspending SuspendingMapper.emit. invokeSuspend stores the resumed result,
 * sets the sign bit of stateBits and calls owner.emit again with this continuation.
 */
package app.course2;

import app.adm.SuspendingMapper;

import app.coroutines3.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class RefreshContinuation extends ContinuationImpl {
  public final SuspendingMapper owner;

  public Object result;

  public int stateBits;

  public RefreshContinuation(SuspendingMapper owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // OR with Integer.MIN_VALUE sets only bit 31 and leaves the lower bits unchanged.
    stateBits |= Integer.MIN_VALUE;
    return owner.emit(null, (Continuation) this);
  }
}
