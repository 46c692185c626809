/*
 * Carries the paused state of LadderGameViewModel.handleMove, holding a view model, a
 * SoundEffectLambda session and an attempt count; resuming stores the result and calls handleMove
 * on host2 with null and this object.
 */
package app.ladder2;

import app.ui.actions.SoundEffectLambda;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IContinuation extends ContinuationImpl {
    public LadderGameViewModel host;
    public SoundEffectLambda session;
    public int attempt;
    public int flags;
    public Object value;
    public int flags2;
    public final LadderGameViewModel host2;

    public IContinuation(LadderGameViewModel ladderGameViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.host2 = ladderGameViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Only flags2 gets the top bit here; the separate flags field is left as it was.
        this.flags2 |= Integer.MIN_VALUE;
        return this.host2.handleMove(null, this);
    }
}
