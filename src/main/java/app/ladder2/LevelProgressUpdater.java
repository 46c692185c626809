/*
 * Two-argument coroutine lambda, bound to a LadderGameViewModel, that takes a level and rewrites
 * the view model's levelChangeFlow. invoke goes through create, which copies the level into a new
 * instance, and then runs invokeSuspend once. The update carries over the previous level from the
 * value it replaces and never suspends.
 */
package app.ladder2;

import com.melritia.shiva.model.api.game.LadderAndSnakeContent;

import app.coroutines3.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.game.state.LadderLevelChange;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.ResultKt;

// Stores the level's number as the current level in the view model's level change flow.
public final class LevelProgressUpdater extends SuspendLambda implements Function2 {

    public Object level;
    public final LadderGameViewModel this$0;

    public LevelProgressUpdater(LadderGameViewModel ladderGameViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = ladderGameViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LevelProgressUpdater levelProgressUpdater = new LevelProgressUpdater(this.this$0, continuation);
        levelProgressUpdater.level = obj;
        return levelProgressUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LadderAndSnakeContent.Level level = (LadderAndSnakeContent.Level) obj;
        LevelProgressUpdater levelProgressUpdater = (LevelProgressUpdater) create(level, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend's return value is dropped and Unit returned instead; here invokeSuspend
        // always returns Unit anyway.
        levelProgressUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LadderAndSnakeContent.Level level = (LadderAndSnakeContent.Level) this.level;
        MutableStateFlow mutableStateFlow = this.this$0.levelChangeFlow;
        Object obj2;
        Integer currentLevel;
        Integer newLevel;
        // Read, build, then compareAndSet: if another writer changes the flow in between,
        // compareAndSet fails and the loop reads again. That write is then not lost, and the
        // carried previous level comes from the latest value. For example, an old value with
        // previous level 1 and a level numbered 3 give new LadderLevelChange(3, 1).
        do {
            Object value;
            obj2 = value = mutableStateFlow.getValue();
            LadderLevelChange ladderLevelChange = (LadderLevelChange) value;
            int levelNumber = level.getLevel();
            currentLevel = new Integer(levelNumber);
            newLevel = ladderLevelChange.getPreviousLevel();
        } while (!mutableStateFlow.compareAndSet(obj2, new LadderLevelChange(currentLevel, newLevel)));
        return Unit.INSTANCE;
    }
}
