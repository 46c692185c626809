/*
 * Four-argument coroutine function over a level, a cursor position and a Boolean flag that returns
 * a Boolean. invoke builds a fresh instance, stores the three inputs in its fields and runs
 * invokeSuspend right away. invokeSuspend reads the fields back, scans the level's blocks and
 * returns without suspending.
 */
package app.ladder2;

import com.melritia.shiva.model.api.game.LadderAndSnakeContent;
import com.melritia.shiva.model.api.game.LadderBlockUtilsKt;

import java.util.Iterator;

import app.coroutines3.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.ResultKt;

// True when the block under the cursor is an achievement block and the flag is set.
public final class LadderAchievementCheck extends SuspendLambda implements Function4 {

    public LadderAndSnakeContent.Level level;
    public CursorPosition cursor;
    public boolean checkFlag;

    public LadderAchievementCheck(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LadderAndSnakeContent.Level level = (LadderAndSnakeContent.Level) obj;
        CursorPosition cursorPosition = (CursorPosition) obj2;
        boolean flag = (Boolean) obj3;
        Continuation continuation = (Continuation) obj4;
        // A new object per call keeps each call's inputs apart, since the inputs live in fields
        // rather than in parameters.
        LadderAchievementCheck ladderAchievementCheck = new LadderAchievementCheck(4, continuation);
        ladderAchievementCheck.level = level;
        ladderAchievementCheck.cursor = cursorPosition;
        ladderAchievementCheck.checkFlag = flag;
        return ladderAchievementCheck.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LadderAndSnakeContent.Level level = this.level;
        CursorPosition cursorPosition = this.cursor;
        boolean z = this.checkFlag;
        // Linear scan for the first block whose position equals the cursor's current position.
        // Later blocks at the same position are ignored, and an empty list or no match leaves obj
        // null.
        Iterator<LadderAndSnakeContent.Level.LadderBlock> it = level.getLevel_info().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((LadderAndSnakeContent.Level.LadderBlock) obj).getPosition() == cursorPosition.currentPosition) {
                break;
            }
        }
        LadderAndSnakeContent.Level.LadderBlock ladderBlock = (LadderAndSnakeContent.Level.LadderBlock) obj;
        // No block at the cursor gives false, and short-circuiting keeps isAchievement from ever
        // seeing null. For example, blocks at 1, 2 and 3 with the cursor at 5 give false whatever
        // the flag.
        return Boolean.valueOf(ladderBlock != null && LadderBlockUtilsKt.isAchievement(ladderBlock) && z);
    }
}
