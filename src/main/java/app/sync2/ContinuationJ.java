/*
 * Keeps the saved state of a suspended ContentMapper.emit call: the result handed back on resume
 * and the step label.
 */
package app.sync2;

import app.content.mapping.ContentMapper;

import kotlin.coroutines.Continuation;
import Yb.ContinuationImpl;

public final class ContinuationJ extends ContinuationImpl {
    public final ContentMapper owner;
    public Object result;
    public int label;

    public ContinuationJ(final ContentMapper owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marking the sign bit lets emit, called again with a null value and this object,
        // recognise a resumption and continue from label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
