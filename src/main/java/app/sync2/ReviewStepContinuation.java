/*
 * Suspended state for StoryRepository.updateProgress, with slots for the repository, a Boolean and
 * a List. Resuming saves the incoming value in result, flags label and re-enters updateProgress
 * with two null arguments and itself, returning its result.
 */
package app.sync2;

import app.coroutines3.ContinuationImpl;
import java.util.List;

public final class ReviewStepContinuation extends ContinuationImpl {
    public StoryRepository L$0;
    public Boolean L$1;
    public List L$2;
    public Object result;
    public int label;
    public final StoryRepository this$0;

    public ReviewStepContinuation(StoryRepository $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        Object obj_updateReviewStep = this.this$0.updateProgress(null, null, this);
        return obj_updateReviewStep;
    }
}
