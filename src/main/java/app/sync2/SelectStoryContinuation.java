/*
 * Suspended state of StoryRepository.selectStory, with slots for the repository and a String.
 * Resuming stores the value in result, flags label, then re-enters selectStory with a null
 * argument and this object and returns its result.
 */
package app.sync2;

import app.coroutines3.ContinuationImpl;

public final class SelectStoryContinuation extends ContinuationImpl {
    public StoryRepository L$0;
    public String L$1;
    public Object result;
    public int label;
    public final StoryRepository this$0;

    public SelectStoryContinuation(StoryRepository $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        Object obj_selectStory = this.this$0.selectStory(null, this);
        return obj_selectStory;
    }
}
