/*
 * Continuation for ArmanManager.handleChatMessage: its fields carry that call's values across a
 * suspension, and resuming it calls the method again with this object.
 */
package app.arman.game;

import app.chat.ChatViewModel;
import app.chat.state.ShowingChatContent;
import app.arman.consume.Arman;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProgressFetchContinuation extends ContinuationImpl {
    public final ArmanManager owner;
    public Function0 target;
    public Function1 sink;
    public ShowingChatContent cache;
    public Arman store;
    public Object value;
    public int flags;
    public ArmanManager machine;
    public Arman previous;
    public Function0 source;
    public ChatViewModel snapshot;
    public boolean active;
    public int index;

    public ProgressFetchContinuation(ArmanManager armanManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = armanManager;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resume result and sets the sign bit of flags, then re-enters
        // handleChatMessage with null for every argument but this continuation.
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.handleChatMessage(null, null, null, null, null, this);
    }
}
