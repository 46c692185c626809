/*
 * Moves the ladder cursor by one of four rules picked by stepIndex and reports the new target to
 * LadderGameViewModel.updateCursor. invoke takes the continuation, builds a fresh step with the
 * same host, cursor and index, and runs that step's invokeSuspend at once. Because of this, a run
 * never changes the fields of the instance that was invoked.
 */
package app.ladder2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class IndexedSuspendStep extends SuspendLambda implements Function1<Object, Object> {
    /**
     * 0 adds kc.d_2.b.d(2, 10) to the cursor; 1, 2 and 3 subtract 3, 5 and 7; any other value acts
     * like 3 in both methods.
     */
    public final int stepIndex;
    public final LadderGameViewModel host;
    public final CursorPosition cursor;

    public IndexedSuspendStep(LadderGameViewModel ladderGameViewModel, CursorPosition cursorPosition, Continuation continuation, int i) {
        // The 1 given to SuspendLambda is the arity, matching the single continuation argument of
        // Function1.
        super(1, continuation);
        this.stepIndex = i;
        this.host = ladderGameViewModel;
        this.cursor = cursorPosition;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LadderGameViewModel ladderGameViewModel;
        CursorPosition cursorPosition;
        Unit unit = Unit.INSTANCE;
        Continuation continuation = (Continuation) obj;
        switch (this.stepIndex) {
            case 0:
                ladderGameViewModel = this.host;
                cursorPosition = this.cursor;
                return new IndexedSuspendStep(ladderGameViewModel, cursorPosition, continuation, 0).invokeSuspend(unit);
            case 1:
                ladderGameViewModel = this.host;
                cursorPosition = this.cursor;
                return new IndexedSuspendStep(ladderGameViewModel, cursorPosition, continuation, 1).invokeSuspend(unit);
            case 2:
                ladderGameViewModel = this.host;
                cursorPosition = this.cursor;
                return new IndexedSuspendStep(ladderGameViewModel, cursorPosition, continuation, 2).invokeSuspend(unit);
            default:
                ladderGameViewModel = this.host;
                cursorPosition = this.cursor;
                return new IndexedSuspendStep(ladderGameViewModel, cursorPosition, continuation, 3).invokeSuspend(unit);
        }
    }

    // Shifts the cursor position and clamps the result before handing it to the view model.
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CursorPosition cursorPosition = this.cursor;
        LadderGameViewModel ladderGameViewModel = this.host;
        int target;
        // Each branch first passes the incoming result to ed.k_2.V, then computes target with
        // mc.h.g, giving 2 and 24 as extra arguments for step 0 and 2 and 23 for the others.
        switch (this.stepIndex) {
            case 0:
                ed.k_2.V(obj);
                target = mc.h.g(kc.d_2.b.d(2, 10) + cursorPosition.finalPosition, 2, 24);
                // updateCursor gets the same target twice, once as an int and once as a boxed
                // Integer.
                ladderGameViewModel.updateCursor(target, new Integer(target));
                return unit;
            case 1:
                ed.k_2.V(obj);
                // Example: with finalPosition 10, step 1 passes 7, 2 and 23 to mc.h.g, and its
                // result becomes target.
                target = mc.h.g(cursorPosition.finalPosition - 3, 2, 23);
                ladderGameViewModel.updateCursor(target, new Integer(target));
                return unit;
            case 2:
                ed.k_2.V(obj);
                target = mc.h.g(cursorPosition.finalPosition - 5, 2, 23);
                ladderGameViewModel.updateCursor(target, new Integer(target));
                return unit;
            default:
                ed.k_2.V(obj);
                target = mc.h.g(cursorPosition.finalPosition - 7, 2, 23);
                ladderGameViewModel.updateCursor(target, new Integer(target));
                return unit;
        }
    }
}
