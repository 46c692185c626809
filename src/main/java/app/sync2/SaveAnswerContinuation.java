/*
 * Paused state of StoryRepository.saveAnswer, with one repository slot. On resume it keeps the
 * value in result, flags label and calls saveAnswer with a null argument and itself, handing back
 * what it returns.
 */
package app.sync2;

import app.coroutines3.ContinuationImpl;

public final class SaveAnswerContinuation extends ContinuationImpl {
    public StoryRepository L$0;
    public Object result;
    public int label;
    public final StoryRepository this$0;

    public SaveAnswerContinuation(StoryRepository $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        Object obj_saveAnswer = this.this$0.saveAnswer(null, this);
        return obj_saveAnswer;
    }
}
