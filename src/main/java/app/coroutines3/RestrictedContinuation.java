/*
 * Base continuation for coroutines that must run without any context. The constructor rejects a
 * completion whose context is anything else, and getContext always reports EmptyCoroutineContext.
 */
package app.coroutines3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class RestrictedContinuation extends BaseContinuationImpl {

  public RestrictedContinuation(Continuation continuation) {
    super(continuation);

    // A null completion skips the check entirely.
    if (continuation != null) {
      // The comparison is by reference, so only the EmptyCoroutineContext.INSTANCE singleton
      // itself passes.
      if (continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
        IllegalArgumentException exception = new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        throw exception;
      }
    }

  }

  @Override
  public final CoroutineContext getContext() {
    return EmptyCoroutineContext.INSTANCE;
    }

}
