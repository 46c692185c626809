/*
 * Decides whether level info applies. The result is true only when the level number is above 0,
 * its level_info is non-empty, and isDismissed is false. Each invoke makes a fresh instance,
 * stores the two arguments, and evaluates them at once without suspending.
 */
package app.game.screen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines3.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.ui.compose4.ContentUiKt;

import com.melritia.shiva.model.api.game.LadderAndSnakeContent;

public final class LevelInfoPredicate extends SuspendLambda implements Function3 {
    public LadderAndSnakeContent.Level level;
    public boolean isDismissed;

    @Override
    public final Object invoke(Object level, Object isDismissed, Object continuation) {
        LadderAndSnakeContent.Level currentLevel = (LadderAndSnakeContent.Level) level;
        // Unboxing throws if isDismissed is null; a null level fails later when invokeSuspend
        // reads it.
        boolean dismissed = (Boolean) isDismissed;
        Continuation completion = (Continuation) continuation;
        LevelInfoPredicate predicate = new LevelInfoPredicate(3, completion);
        predicate.level = currentLevel;
        predicate.isDismissed = dismissed;
        return predicate.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ContentUiKt.throwIfFailure(result);
        LadderAndSnakeContent.Level level = this.level;
        boolean isDismissed = this.isDismissed;
        // Level 3 with info but dismissed gives false; level 0 gives false whatever its info or
        // dismissal.
        return level.getLevel() > 0 && !level.getLevel_info().isEmpty() && !isDismissed;
    }

    public LevelInfoPredicate(int param, Continuation continuation) {
        super(param, continuation);
    }
}
