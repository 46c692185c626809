/*
 * Continuation for ArmanManager.notifyVocabsForArman, carrying a request and a dispatcher across a
 * suspension.
 */
package app.arman.game;

import app.content.mapping.ActionTask;
import app.ui.compose.LambdaDispatcher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgressSaveContinuation extends ContinuationImpl {
    public ArmanManager machine;
    public final ArmanManager owner;
    public int flags;
    public Object value;
    public ActionTask request;
    public LambdaDispatcher cursor;

    public ProgressSaveContinuation(ArmanManager armanManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = armanManager;

    }

    @Override

    public final Object invokeSuspend(Object value) {
        // Stores the resume value and sets the sign bit of flags, then re-enters
        // notifyVocabsForArman with null arguments and this continuation.
        this.value = value;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.notifyVocabsForArman(null, null, this);
    }
}
