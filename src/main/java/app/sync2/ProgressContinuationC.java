/*
 * Keeps the saved state of a suspended ContentMapper.emit call, holding the resume result and the
 * step label.
 */
package app.sync2;

import app.content.mapping.ContentMapper;

import kotlin.coroutines.Continuation;
import Yb.ContinuationImpl;

public final class ProgressContinuationC extends ContinuationImpl {
    public final ContentMapper owner;
    public Object result;
    public int label;

    public ProgressContinuationC(final ContentMapper owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // With the sign bit set, emit recognises this object and continues from the saved label
        // instead of emitting the null value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
