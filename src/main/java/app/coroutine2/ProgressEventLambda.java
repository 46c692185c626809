/*
 * Plays a sound effect when a piece of observed UI state calls for one, with classId picking the
 * state type and the rule. invoke makes a fresh instance through create, which carries over the
 * sound view model, the state holder and the id, and runs invokeSuspend at once. invokeSuspend
 * reads stateSource, casts its value to the type its branch expects and, if the branch's condition
 * holds, calls playEffect on eventSink.baseViewModel. Every branch returns Unit. Each classId must
 * be paired with a state holder of the matching type, or the cast throws ClassCastException.
 */
package app.coroutine2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.chat.state.ChatUiState;
import app.chat.state.GrammarIssueResponse;
import app.chat.state.MessageReceivedResponse;
import app.coroutines3.SuspendLambda;
import app.course2.LevelUpVisibility;
import app.norsario.models.NorsarioPlayUiState;
import app.ui.compose4.ChatResponse;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;
import app.sound.SoundEffect;
import kotlin.jvm.functions.Function2;
import app.sound.SoundViewModel;
import app.errors.NoWhenBranchException;

/**
 * Ids 0 to 7 each have their own branch, and any other id, negative ones included, shares the
 * default branch, which reacts to the last AI response type.
 */
public final class ProgressEventLambda extends SuspendLambda implements Function2 {

    /**
     * Only its baseViewModel is used, as the target of every playEffect call.
     */
    public final SoundViewModel eventSink;
    /**
     * Read afresh on each run, so the sound follows the state at the moment invokeSuspend
     * executes; id 0 expects NorsarioPlayUiState, ids 1 to 6 LevelUpVisibility, and all other ids
     * ChatUiState.
     */
    public final MutableState stateSource;
    /**
     * Selects the branch in create, invoke and invokeSuspend; create passes it through unchanged
     * for ids 0 to 7.
     */
    public final int classId;

    public ProgressEventLambda(SoundViewModel eventSink, MutableState stateSource, Continuation completion, int classId) {
        super(2, completion);
        this.classId = classId;
        this.eventSink = eventSink;
        this.stateSource = stateSource;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is not kept, since every branch reads stateSource instead. Any id
        // outside 0 to 7 becomes 8 in the new instance, which still lands in the default branch of
        // invokeSuspend, so an id of 12 or -1 behaves the same after copying.
        switch (classId) {
            case 0 -> {
                return new ProgressEventLambda(this.eventSink, this.stateSource, completion, 0);
            }
            case 1 -> {
                return new ProgressEventLambda(this.eventSink, this.stateSource, completion, 1);
            }
            case 2 -> {
                return new ProgressEventLambda(this.eventSink, this.stateSource, completion, 2);
            }
            case 3 -> {
                return new ProgressEventLambda(this.eventSink, this.stateSource, completion, 3);
            }
            case 4 -> {
                return new ProgressEventLambda(this.eventSink, this.stateSource, completion, 4);
            }
            case 5 -> {
                return new ProgressEventLambda(this.eventSink, this.stateSource, completion, 5);
            }
            case 6 -> {
                return new ProgressEventLambda(this.eventSink, this.stateSource, completion, 6);
            }
            case 7 -> {
                return new ProgressEventLambda(this.eventSink, this.stateSource, completion, 7);
            }
            default -> {
                return new ProgressEventLambda(this.eventSink, this.stateSource, completion, 8);
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation) continuation;
        // Every branch does the same thing: it creates a new instance, runs invokeSuspend
        // synchronously with Unit and returns Unit, so the caller never sees a suspended result.
        switch (classId) {
            case 0 -> {
                ProgressEventLambda create = (ProgressEventLambda) create(scope, completion);
                Unit unit = Unit.INSTANCE;
                create.invokeSuspend(unit);
                return unit;
            }
            case 1 -> {
                ProgressEventLambda create2 = (ProgressEventLambda) create(scope, completion);
                Unit unit2 = Unit.INSTANCE;
                create2.invokeSuspend(unit2);
                return unit2;
            }
            case 2 -> {
                ProgressEventLambda create3 = (ProgressEventLambda) create(scope, completion);
                Unit unit3 = Unit.INSTANCE;
                create3.invokeSuspend(unit3);
                return unit3;
            }
            case 3 -> {
                ProgressEventLambda create4 = (ProgressEventLambda) create(scope, completion);
                Unit unit4 = Unit.INSTANCE;
                create4.invokeSuspend(unit4);
                return unit4;
            }
            case 4 -> {
                ProgressEventLambda create5 = (ProgressEventLambda) create(scope, completion);
                Unit unit5 = Unit.INSTANCE;
                create5.invokeSuspend(unit5);
                return unit5;
            }
            case 5 -> {
                ProgressEventLambda create6 = (ProgressEventLambda) create(scope, completion);
                Unit unit6 = Unit.INSTANCE;
                create6.invokeSuspend(unit6);
                return unit6;
            }
            case 6 -> {
                ProgressEventLambda create7 = (ProgressEventLambda) create(scope, completion);
                Unit unit7 = Unit.INSTANCE;
                create7.invokeSuspend(unit7);
                return unit7;
            }
            case 7 -> {
                ProgressEventLambda create8 = (ProgressEventLambda) create(scope, completion);
                Unit unit8 = Unit.INSTANCE;
                create8.invokeSuspend(unit8);
                return unit8;
            }
            default -> {
                ProgressEventLambda create9 = (ProgressEventLambda) create(scope, completion);
                Unit unit9 = Unit.INSTANCE;
                create9.invokeSuspend(unit9);
                return unit9;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return switch (classId) {
            case 0 -> {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // As in every branch, the resumption value is checked before the state is read, so
                // a throw here skips the sound.
                ChatResponse.throwIfFailure(result);
                MutableState mutableState0 = stateSource;
                // A non-null last finished level triggers the level-completed sound; a null one
                // plays nothing.
                if (((NorsarioPlayUiState) mutableState0.getValue()).getLastFinishedLevel() != null)
                    eventSink.baseViewModel.playEffect(SoundEffect.NORSARIO_LEVEL_COMPLETED);
                yield Unit.INSTANCE;
            }
            case 1 -> {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ChatResponse.throwIfFailure(result);
                MutableState mutableState1 = this.stateSource;
                // Both showLevel and playSfx must be true; getValue is called once per flag, so
                // each flag comes from its own read of the holder.
                if (((LevelUpVisibility) mutableState1.getValue()).showLevel && ((LevelUpVisibility) mutableState1.getValue()).playSfx)
                    eventSink.baseViewModel.playEffect(SoundEffect.LADDER_OPEN_CHALLENGE);
                yield Unit.INSTANCE;
            }
            case 2 -> {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ChatResponse.throwIfFailure(result);
                MutableState mutableState2 = this.stateSource;
                // Only the dice prize flag is checked here; id 5 plays the same achievement sound
                // for the gem prize flag.
                if (((LevelUpVisibility) mutableState2.getValue()).showDicePrize) {
                    eventSink.baseViewModel.playEffect(SoundEffect.LADDER_LEVEL_UP_ACHIEVEMENT);
                }
                yield Unit.INSTANCE;
            }
            case 3 -> {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ChatResponse.throwIfFailure(result);
                MutableState mutableState3 = this.stateSource;
                // Ids 3 and 4 play the same results sound, one for the correct-answers flag and
                // one for the incorrect-answers flag.
                if (((LevelUpVisibility) mutableState3.getValue()).showCorrectAnswersState)
                    eventSink.baseViewModel.playEffect(SoundEffect.LADDER_APPEARING_CHALLENGE_RESULTS);
                yield Unit.INSTANCE;
            }
            case 4 -> {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ChatResponse.throwIfFailure(result);
                MutableState mutableState4 = this.stateSource;
                if (((LevelUpVisibility) mutableState4.getValue()).showInCorrectAnswersState)
                    eventSink.baseViewModel.playEffect(SoundEffect.LADDER_APPEARING_CHALLENGE_RESULTS);
                yield Unit.INSTANCE;
            }
            case 5 -> {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ChatResponse.throwIfFailure(result);
                MutableState mutableState5 = this.stateSource;
                if (((LevelUpVisibility) mutableState5.getValue()).showGemPrize) {
                    eventSink.baseViewModel.playEffect(SoundEffect.LADDER_LEVEL_UP_ACHIEVEMENT);
                }
                yield Unit.INSTANCE;
            }
            case 6 -> {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ChatResponse.throwIfFailure(result);
                MutableState mutableState6 = this.stateSource;
                // As with id 1, the button sound needs playSfx as well as its own flag.
                if (((LevelUpVisibility) mutableState6.getValue()).showButtons && ((LevelUpVisibility) mutableState6.getValue()).playSfx)
                    eventSink.baseViewModel.playEffect(SoundEffect.LADDER_LEVEL_UP_NEXT_BUTTON);
                yield Unit.INSTANCE;
            }
            case 7 -> {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ChatResponse.throwIfFailure(result);
                MutableState mutableState7 = this.stateSource;
                // Plays the chat level-up sound whenever a finish time is set, and nothing while
                // it is null.
                if (((ChatUiState) mutableState7.getValue()).getChatFinishedAt() != null)
                    eventSink.baseViewModel.playEffect(SoundEffect.ARMAN_LEVEL_UP_CHAT);
                yield Unit.INSTANCE;
            }
            default -> {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ChatResponse.throwIfFailure(result);
                MutableState mutableState0 = this.stateSource;
                // The last response type decides the sound: GrammarIssueResponse and
                // MessageReceivedResponse each have their own sound, null plays nothing, and any
                // other non-null type throws NoWhenBranchException instead of being ignored.
                app.chat.state.AiResponseType chatResponse = ((ChatUiState) mutableState0.getValue()).getLastAiResponseType();
                if (chatResponse instanceof GrammarIssueResponse) {
                    eventSink.baseViewModel.playEffect(SoundEffect.ARMAN_GRAMMAR_ISSUE);
                } else if (chatResponse instanceof MessageReceivedResponse) {
                    eventSink.baseViewModel.playEffect(SoundEffect.ARMAN_MSG_RECEIVED);
                } else if (chatResponse != null) {
                    throw new NoWhenBranchException();
                }
                yield Unit.INSTANCE;
            }
        };
    }
}
