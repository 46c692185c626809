/*
 * Resume state for a suspending SuspendingMapper.emit. invokeSuspend records the resumed result,
 * sets the sign bit of stateBits and re-enters owner.emit with itself as the continuation.
 */
package app.course2;

import app.adm.SuspendingMapper;

import app.coroutines3.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FetchContinuation extends ContinuationImpl {
  public final SuspendingMapper owner;

  public Object result;

  public int stateBits;

  public FetchContinuation(SuspendingMapper owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Only bit 31 is set; any lower bits already in stateBits are kept.
    stateBits |= Integer.MIN_VALUE;
    return owner.emit(null, (Continuation) this);
  }
}
