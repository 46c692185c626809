/*
 * Coroutine lambda whose behaviour is fixed by the constructor used and recorded in kind. Kind 0
 * holds a MutableState whose value is a Function1 and passes it a progress float. Kind 1 holds a
 * lesson list and returns whether progress is full while some lesson is unfinished. Either way,
 * invoke builds a fresh instance carrying the inputs and runs invokeSuspend on it straight away.
 */
package app.ui4;

import app.course.CourseProgress;
import app.course.LessonState;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AnimatedProgressSuspend extends SuspendLambda implements Function3<Object,Object,Object,Object> {
    public float progress;
    // 0: forwards the value to the captured callback state, otherwise checks the captured lesson list
    public final int kind;
    public Object captured;

    /**
     * Sets kind 1; the lesson list is attached later by invoke.
     */
    public AnimatedProgressSuspend(int arity, Continuation completion) {
        super(arity, completion);
        kind = 1;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch(this.kind) {
            case 0: {
                float value = ((Number)p1).floatValue();
                // The float comes from the second argument and the first is ignored; the
                // invokeSuspend result is discarded in favour of Unit.
                AnimatedProgressSuspend lambda = new AnimatedProgressSuspend(((androidx.compose.runtime.MutableState)this.captured), ((Continuation)p2));
                lambda.progress = value;
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                // Here the float is the first argument and the list the second, and the Boolean
                // from invokeSuspend is returned.
                float value = ((Number)p0).floatValue();
                List lessons = (List)p1;
                AnimatedProgressSuspend lambda = new AnimatedProgressSuspend(3, ((Continuation)p2));
                lambda.progress = value;
                lambda.captured = lessons;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        switch(this.kind) {
            case 0: {
                ResultKt.throwOnFailure(p0);
                // The callback is read from the state on each run, so the latest value stored
                // there is the one invoked.
                float value = this.progress;
                ((Function1)((androidx.compose.runtime.MutableState)this.captured).getValue()).invoke(new Float(value));
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(p0);
                float value = this.progress;
                List lessons = (List)this.captured;
                // Starts true, so an empty list gives false overall. Progress 1.0 with one lesson
                // not FINISHED gives true.
                boolean allFinished = true;
                for(Object lesson : lessons) {
                    if(((CourseProgress)lesson).getCurrentState() != LessonState.FINISHED) {
                        allFinished = false;
                        break;
                    }
                }
                // true only when the progress is full while some lesson is not finished
                return value == 1.0f && !allFinished;
            }
        }
    }

    public AnimatedProgressSuspend(androidx.compose.runtime.MutableState callbackState, Continuation completion) {
        super(3, completion);
        kind = 0;
        captured = callbackState;
    }
}
