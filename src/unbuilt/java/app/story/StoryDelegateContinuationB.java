package app.story;

import app.speaking.ActionWrapper2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that resumes the suspending {@code emit} of an {@link ActionWrapper2}.
 */
public final class StoryDelegateContinuationB extends ContinuationImpl {

    public final ActionWrapper2 delegate;

    public Object result;

    public int labelBits;

    public StoryDelegateContinuationB(ActionWrapper2 actionWrapper2, Continuation continuation) {
        super(continuation);
        this.delegate = actionWrapper2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The result is stored before the sign bit is set, and this continuation is passed to the
        // delegate's emit so it resumes from its saved state.
        this.labelBits |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
