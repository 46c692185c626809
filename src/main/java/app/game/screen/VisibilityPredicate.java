/*
 * Combines five inputs into one Boolean. It is true when the screen state is
 * SHOWING_CURRENT_LEVEL_INFO or SHOW_CHALLENGE, when forceVisible is set, or when a challenge
 * block exists and both hasChallenge and isChallengeActive are true. invoke copies the arguments
 * into a new instance and evaluates them at once without suspending, so separate calls never share
 * fields.
 */
package app.game.screen;

import app.content.BlockType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines3.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function6;
import app.game.enums.StateEnum;
import app.ui.compose4.ContentUiKt;

public final class VisibilityPredicate extends SuspendLambda implements Function6 {
    public StateEnum screenState;
    public boolean forceVisible;
    public BlockType challenge;
    public boolean hasChallenge;
    public boolean isChallengeActive;

    public VisibilityPredicate(Continuation completion) {
        super(6, completion);
    }

    @Override
    public final Object invoke(Object state, Object forceVisible, Object challenge, Object hasChallenge, Object isChallengeActive, Object continuation) {
        StateEnum screenState = (StateEnum) state;
        // The three Boolean arguments are unboxed, so a null one throws; a null state or challenge
        // is accepted.
        boolean force = (Boolean) forceVisible;
        BlockType block = (BlockType) challenge;
        boolean has = (Boolean) hasChallenge;
        boolean active = (Boolean) isChallengeActive;
        Continuation completion = (Continuation) continuation;
        VisibilityPredicate predicate = new VisibilityPredicate(completion);
        predicate.screenState = screenState;
        predicate.forceVisible = force;
        predicate.challenge = block;
        predicate.hasChallenge = has;
        predicate.isChallengeActive = active;
        return predicate.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ContentUiKt.throwIfFailure(result);
        StateEnum state = this.screenState;
        boolean forceVisible = this.forceVisible;
        BlockType challenge = this.challenge;
        boolean hasChallenge = this.hasChallenge;
        boolean active = isChallengeActive;
        // The states are compared with ==, so a null state just fails those tests. A non-null
        // challenge with hasChallenge true but isChallengeActive false yields false unless one of
        // the first three conditions holds.
        return state == StateEnum.SHOWING_CURRENT_LEVEL_INFO || forceVisible || state == StateEnum.SHOW_CHALLENGE || (challenge != null && hasChallenge && active);
    }
}
