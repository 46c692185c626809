/*
 * Four-argument coroutine function that takes a level, a cursor position and a Boolean flag.
 * invoke copies them into a new instance and immediately runs invokeSuspend on it. invokeSuspend
 * finds the block under the cursor and returns a Boolean without ever suspending.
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

// True when the block under the cursor should show its intro and the flag is set.
public final class LadderIntroCheck extends SuspendLambda implements Function4 {

    public LadderAndSnakeContent.Level level;
    public CursorPosition cursor;
    public boolean checkFlag;

    public LadderIntroCheck(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LadderAndSnakeContent.Level level = (LadderAndSnakeContent.Level) obj;
        CursorPosition cursorPosition = (CursorPosition) obj2;
        boolean flag = (Boolean) obj3;
        Continuation continuation = (Continuation) obj4;
        // Each call gets its own instance because invokeSuspend reads its inputs from fields,
        // which a shared object would let calls overwrite.
        LadderIntroCheck ladderIntroCheck = new LadderIntroCheck(4, continuation);
        ladderIntroCheck.level = level;
        ladderIntroCheck.cursor = cursorPosition;
        ladderIntroCheck.checkFlag = flag;
        return ladderIntroCheck.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LadderAndSnakeContent.Level level = this.level;
        CursorPosition cursorPosition = this.cursor;
        boolean z = this.checkFlag;
        // Takes the first block whose position matches the cursor's current position, so
        // duplicates after it never count. An empty block list or a missing position ends the loop
        // with obj null.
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
        // A null block short-circuits to false before isOnShouldShowIntro runs. With a cursor at 4
        // and a block at 4 that shows its intro, the result equals the flag.
        return Boolean.valueOf(ladderBlock != null && LadderBlockUtilsKt.isOnShouldShowIntro(ladderBlock) && z);
    }
}
