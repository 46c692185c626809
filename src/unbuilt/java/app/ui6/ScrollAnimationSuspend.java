/*
 * Three-argument suspend lambda that, when called with a float offset, launches a
 * DecayAnimationCoroutine in a captured coroutine scope. The animation receives the animatable
 * state, fling callback, threshold and index captured here plus the offset of the call.
 */
package app.ui6;

import app.actions2.AnimatableValue;
import app.ui.compose4.ContentUiKt;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ScrollAnimationSuspend extends SuspendLambda implements Function3<Object,Object,Object,Object> {

    /**
     * Set on each fresh copy from the second invoke argument before invokeSuspend runs.
     */
    public float offset;
    public final CoroutineScope scope;
    public final AnimatableValue state;
    public final Function1 onFling;
    public final float threshold;
    public final int index;

    public ScrollAnimationSuspend(final CoroutineScope coroutineScope, final AnimatableValue animatableValue, final Function1 function1, final float f, final int i, final Continuation continuation) {
        super(3, continuation);
        this.scope = coroutineScope;
        this.state = animatableValue;
        this.onFling = function1;
        this.threshold = f;
        this.index = i;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final float float1 = ((Number) obj2).floatValue();
        final Continuation completion = (Continuation) obj3;
        // Creating a new instance per call keeps each call's offset separate, and the first
        // argument is ignored.
        final ScrollAnimationSuspend continuation = new ScrollAnimationSuspend(scope, state, onFling, threshold, index, completion);
        continuation.offset = float1;
        final Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        // A failure result passed in is rethrown before anything launches. CoroutineUtils.launch
        // then starts the animation in scope, and this method returns Unit without awaiting it.
        ContentUiKt.throwIfFailure(obj);
        final DecayAnimationCoroutine runSpringAnimation = new DecayAnimationCoroutine(this.state, offset, this.onFling, this.threshold, index, null);
        CoroutineUtils.launch(scope, null, null, runSpringAnimation, 3);
        return Unit.INSTANCE;
    }
}
