/*
 * Turns a list of chats into a status for the map state's current level. The first chat whose
 * level id equals the current level's number decides the status: not started when there is none,
 * otherwise not completed or completed. invoke copies the list and state into a fresh instance and
 * runs invokeSuspend directly, without suspending.
 */
package app.arman.game;

import app.arman.status.LevelStatus;
import arman.ui.ArmanMapUiState;
import app.course.Chat;
import app.course.ProgressStatus;
import app.ui.compose4.ContentUiKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import java.util.Iterator;
import java.util.List;

public final class LevelStatusLoader extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public List levels;
    public ArmanMapUiState progress;
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List levels = (List) obj;
        ArmanMapUiState progressState = (ArmanMapUiState) obj2;
        Continuation c = (Continuation) obj3;
        // A fresh instance per call holds this call's list and state; the arity of 3 matches
        // invoke's parameters.
        LevelStatusLoader levelStatusLoader = new LevelStatusLoader(3, c);
        levelStatusLoader.levels = levels;
        levelStatusLoader.progress = progressState;
        return levelStatusLoader.invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure.
        ContentUiKt.throwIfFailure(result);
        Iterable levels = this.levels;
        ArmanMapUiState progress = this.progress;
        Iterator it = levels.iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            Chat chat = (Chat) obj;
            // With no current level in the state, no chat matches and the result is NOT_STARTED;
            // when several chats share a level id, only the first counts.
            if (progress.getCurrentLevel() != null && chat.getLevelId() == progress.getCurrentLevel().getLevel()) {
                break;
            }
        }
        Chat match = (Chat) obj;
        if (match == null) {
            return LevelStatus.NOT_STARTED;
        }
        ProgressStatus progressStatus = match.getState();
        // CREATED and NOT_COMPLETED both give NOT_COMPLETED, and COMPLETED gives COMPLETED; any
        // other state value throws.
        switch (progressStatus) {
            case CREATED:
            case NOT_COMPLETED:
                return LevelStatus.NOT_COMPLETED;
            case COMPLETED:
                return LevelStatus.COMPLETED;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
    public LevelStatusLoader(int i, Continuation continuation) {
        super(i, continuation);
    }
}
