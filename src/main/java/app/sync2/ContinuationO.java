/*
 * Keeps the saved state of a suspended StoryRepository.replaceAnswer call, including the answers
 * value in progress and the step label.
 */
package app.sync2;

import progress.StoryProgress;

import Yb.ContinuationImpl;

public final class ContinuationO extends ContinuationImpl {
    public StoryProgress.StoryAnswers type;
    public final StoryRepository owner;
    public Object value;
    public int label;

    public ContinuationO(final StoryRepository owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        // Setting the sign bit lets replaceAnswer, called again with null and this object, resume
        // where it stopped instead of treating null as its input.
        this.label |= Integer.MIN_VALUE;
        return this.owner.replaceAnswer(null, this);
    }
}
