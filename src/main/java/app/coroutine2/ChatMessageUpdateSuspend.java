/*
 * Puts one FoundWord into the view model's play state through a create-then-invokeSuspend path.
 * invoke makes a fresh instance holding the word, runs it straight away and returns Unit. The word
 * becomes the fourth value argument of NorsarioPlayUiState.copy, and a compare-and-set retry keeps
 * the write from overwriting a concurrent update.
 */
package app.coroutine2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.content.FoundWord;
import app.coroutines3.SuspendLambda;
import app.norsario.models.NorsarioPlayUiState;
import app.ui.compose4.ChatResponse;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Stores the received FoundWord into NorsarioPlayUiState.
 */
public final class ChatMessageUpdateSuspend extends SuspendLambda implements Function2 {

    public Object input;
    public final NorsarioViewModel store;

    public ChatMessageUpdateSuspend(NorsarioViewModel store, Continuation continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ChatMessageUpdateSuspend suspend = new ChatMessageUpdateSuspend(this.store, completion);
        suspend.input = value;
        return suspend;
    }

    @Override
    public final Object invoke(Object value, Object result) {
        FoundWord word = (FoundWord) value;
        ChatMessageUpdateSuspend suspend = (ChatMessageUpdateSuspend) create(word, (Continuation) result);
        Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This runs before the state is touched, so if it throws, nothing is written.
        ChatResponse.throwIfFailure(result);
        FoundWord word = (FoundWord) this.input;
        MutableStateFlow updateStateFlow = store._state;

        // Each pass reads the current state and tries to swap in a copy carrying word; a false
        // return means the state moved on, so the next pass starts over from the new value. A null
        // word is handed to copy as is.
        do {
            Object current = updateStateFlow.getValue();
            NorsarioPlayUiState state2 = (NorsarioPlayUiState) current;

            if (updateStateFlow.compareAndSet(current, NorsarioPlayUiState.copy(state2, null, null, 0, word, null, null, null, null, null, null, null, 0, 0, null, 0, null, 0.0f, null, null, null, 0, null, null, null, null, null, null, 134217719))) {
                return Unit.INSTANCE;
            }
        } while (true);
    }
}
