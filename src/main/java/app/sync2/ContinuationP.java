/*
 * Keeps the saved state of a suspended StoryRepository.downloadUpdatedStories call, holding the
 * item list and repository needed after resuming.
 */
package app.sync2;

import java.util.List;

import Yb.ContinuationImpl;

public final class ContinuationP extends ContinuationImpl {
    public final StoryRepository owner;
    public Object value;
    public List items;
    public StoryRepository repository;
    public int label;

    public ContinuationP(final StoryRepository owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        // The sign bit on label makes downloadUpdatedStories ignore its null argument and carry on
        // from the step saved here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.downloadUpdatedStories(null, this);
    }
}
