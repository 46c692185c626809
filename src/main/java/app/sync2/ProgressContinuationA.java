/*
 * Keeps the saved state of a suspended ContentMapper.emit call: the result passed back on resume
 * and the step label.
 */
package app.sync2;

import app.content.mapping.ContentMapper;

import kotlin.coroutines.Continuation;
import Yb.ContinuationImpl;

public final class ProgressContinuationA extends ContinuationImpl {
    public final ContentMapper owner;
    public Object result;
    public int label;

    public ProgressContinuationA(final ContentMapper owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks this object as emit's own saved state, so emit, called again with a
        // null value, continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
