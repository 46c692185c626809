/*
 * Reacts to an emitted answer list. When the list is non-empty and the owning StoryViewModel is
 * neither loading nor refreshing, it sets isLoading and writes the list's size into
 * refreshTrigger. create binds each value to a fresh instance tied to the same owner, and invoke
 * runs that instance at once and returns Unit.
 */
package app.story;

import app.ui.compose4.ContentUiKt;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * On the first non-empty answer list, marks the view model and stores the answer count once.
 */
public final class UpdateAnswerCountSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object answerList;

    public final StoryViewModel owner;

    public UpdateAnswerCountSuspend(StoryViewModel storyViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = storyViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        UpdateAnswerCountSuspend lambda = new UpdateAnswerCountSuspend(this.owner, continuation);
        lambda.answerList = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object answersObj, Object continuationObj) {
        List list = (List) answersObj;
        UpdateAnswerCountSuspend lambda = (UpdateAnswerCountSuspend) create(list, (Continuation) continuationObj);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ContentUiKt.throwIfFailure(result);
        List list = (List) this.answerList;
        // Because isLoading is set before the write, later non-empty lists skip this branch until
        // something clears the flag; lists of 3 and then 5 answers leave refreshTrigger at 3.
        if (!list.isEmpty()) {
            StoryViewModel storyViewModel = this.owner;
            if (!storyViewModel.isLoading && !storyViewModel.isRefreshing) {
                storyViewModel.isLoading = true;
                MutableStateFlow mutableStateFlow = storyViewModel.refreshTrigger;
                Object value;
                // The compare-and-set loop rereads the value and retries until no other writer has
                // changed it in between; the old value is discarded, so the stored result is the
                // list size.
                do {
                    value = mutableStateFlow.getValue();
                    ((Number) value).intValue();
                } while (!mutableStateFlow.compareAndSet(value, new Integer(list.size())));
            }
        }
        return Unit.INSTANCE;
    }
}
