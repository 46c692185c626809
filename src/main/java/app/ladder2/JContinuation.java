/*
 * Carries the paused state of LadderGameViewModel.loadLevel, with slots for two view models, a
 * MutableStateFlow and a payload; resuming stores the result, sets the top bit of flags and calls
 * loadLevel on host2 with only this object.
 */
package app.ladder2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JContinuation extends ContinuationImpl {
    public LadderGameViewModel host;
    public kotlinx.coroutines.flow.MutableStateFlow job;
    public Object payload;
    public LadderGameViewModel nextHost;
    public Object value;
    public int flags;
    public final LadderGameViewModel host2;

    public JContinuation(LadderGameViewModel ladderGameViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host2 = ladderGameViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.host2.loadLevel(this);
    }
}
