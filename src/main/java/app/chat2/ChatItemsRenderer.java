/*
 * Renders one row of a lazy chat list. It is called per item with the item scope, index, composer
 * and change flags, and reads the ShowingChatContent at that index. The content type's ordinal
 * picks the row: 0 gives voice controls, 1 an input row, 2 an action row, and 3 a spacer followed
 * by a timer-reset row. Row state comes from the captured States, and the last index of itemsState
 * decides which rows count as the tail. Callbacks that depend only on their inputs are stored in
 * the composer's remembered slots, so recomposition reuses them until an input changes.
 */
package app.chat2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import runtime.ComposerKt;
import java.lang.Object;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import app.actions.DispatchingCallback;
import app.shiva.chat.AppHelpers;
import app.chat.state.AiResponse;
import app.chat.state.ChatItemId;
import app.chat.state.ChatUiState;
import app.chat.state.ShowingChatContent;
import app.collect.StateValueSupplier;
import app.content.DeleteAllCommand;
import app.dictation.DictationActionLambda;
import app.fonts.LayoutComposables;
import app.fonts.SizeClass;
import app.lesson.state.DimensionPresets;
import app.lesson.state.Dimensions;
import app.audio.PlaybackState;
import app.quiz.actions.ActionRunner;
import app.sound.SoundViewModel;
import app.ui.compose4.ContentUiKt;
import app.ui6.ToggleStateAction;
import app.util.Utils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.IntRange;
import speech.SpeechSettings;

import java.util.List;

/**
 * Every row shares these captured values. Note that items is what the index reads, while
 * itemsState only supplies the last index used for tail highlighting.
 */
public final class ChatItemsRenderer implements Function4 {

    public final List items;
    public final SpeechViewModel viewModel;
    public final MutableState listState;
    public final State selectionState;
    public final DeleteAllCommand themeColors;
    public final State itemsState;
    public final State playbackState;
    public final SpeechSettings playerHandler;
    public final State expandedState;
    public final NavController navigator;
    public final SoundViewModel eventBus;
    public final MutableState scrollState;

    public ChatItemsRenderer(List list, SpeechViewModel speechViewModel, MutableState mutableState2, State mutableState, DeleteAllCommand appColors, State mutableState3, State mutableState4, SpeechSettings playerHandler, State mutableState5, NavController navigator, SoundViewModel soundViewModel, MutableState mutableState6) {
        this.items = list;
        this.viewModel = speechViewModel;
        this.listState = mutableState2;
        this.selectionState = mutableState;
        this.themeColors = appColors;
        this.itemsState = mutableState3;
        this.playbackState = mutableState4;
        this.playerHandler = playerHandler;
        this.expandedState = mutableState5;
        this.navigator = navigator;
        this.eventBus = soundViewModel;
        this.scrollState = mutableState6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        int i2;
        LazyItemScope itemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i3 = intValue2;
        // Bits under mask 6 hold the change state of the scope. If they are unset, the composer is
        // asked and 4 (changed) or 2 (unchanged) is merged into i3.
        if ((intValue2 & 6) == 0) {
            if (((ComposerImpl) composer).changed(itemScope)) {
                i = 4;
            } else {
                i = 2;
            }
            i3 |= i;
        }
        // The index gets the same treatment under mask 48: 32 if it changed, 16 if not.
        i2 = intValue2 & 48;
        boolean z = false;
        if (i2 == 0) {
            if (((ComposerImpl) composer).changed(intValue)) {
                i2 = 32;
            } else {
                i2 = 16;
            }
            i3 |= i2;
        }
        // The body may be skipped only when i3 masked by 147 equals exactly 146. For example,
        // flags of 18 mask to 18, so z becomes true and the row is composed.
        if ((i3 & 147) != 146) {
            z = true;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(z, i3 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart("androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            // The index must fall inside items, or List.get throws.
            ShowingChatContent content = (ShowingChatContent) items.get(intValue);
            composerImpl.startReplaceGroup(-437420572);
            // getLastIndex is the size minus one, so an empty itemsState list gives -1 and the
            // range -2..-1. No valid index falls in that range.
            int lastIndex = CollectionsKt.getLastIndex((List) itemsState.getValue());
            Object obj5 = IntRange.Companion;
            IntRange range = new IntRange(lastIndex - 1, lastIndex);
            // true for the last two items of the list
            boolean z2 = false;
            int last = range.getLast();
            // With 5 items, lastIndex is 4: index 3 passes both checks (3 <= 4 and 3 <= 3), while
            // index 2 fails the second.
            if (intValue <= last) {
                if (lastIndex - 1 <= intValue) {
                    z2 = true;
                }
            }
            State uiState = listState;
            ChatItemId playingId = ((ChatUiState) uiState.getValue()).getPlayingChatContentId();
            boolean isPlaying;
            // A row counts as playing only when a playing id exists and its numeric id equals this
            // content's id.
            if (playingId == null || content.getContentId().id != playingId.id) {
                isPlaying = false;
            } else {
                isPlaying = true;
            }
            int ordinal = content.getType().ordinal();
            SoundViewModel soundViewModel = eventBus;
            SpeechViewModel viewModel = this.viewModel;
            NavController navController = this.navigator;
            Object empty = Composer.Companion.getEmpty();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // Any ordinal above 3 ends composition with the exception that
                            // Utils.emptyComposableHolder builds.
                            throw Utils.emptyComposableHolder(124445051, composerImpl, false);
                        }
                        composerImpl.startReplaceGroup(-433260621);
                        composerImpl.startReplaceGroup(-1723223274);
                        Dimensions textDimensions = (Dimensions) composerImpl.consume(LayoutComposables.textDimensionsLocal);
                        // When the composition local provides no dimensions,
                        // DimensionPresets.standardDimensions is used instead.
                        if (textDimensions == null) {
                            SizeClass sizeClass = SizeClass.SMALL;
                            textDimensions = DimensionPresets.standardDimensions;
                        }
                        composerImpl.endReplaceGroup();
                        SpacerKt.Spacer(androidx.compose.foundation.layout.d_2.f(Modifier.Companion, textDimensions.button), composerImpl, 0);
                        String timerValue = content.getDuration();
                        long chatNavigation_0d7_KjU = themeColors.getChatNavigation_0d7_KjU();
                        composerImpl.startReplaceGroup(124582424);
                        // The reset callback is created only when its slot is empty. It is then
                        // reused across recompositions and keeps the same scrollState it captured.
                        Object cachedValue = composerImpl.rememberedValue();
                        if (cachedValue == empty) {
                            MutableState state = scrollState;
                            ToggleStateAction toggleStateAction = new ToggleStateAction(state, 1);
                            composerImpl.updateRememberedValue(toggleStateAction);
                            cachedValue = toggleStateAction;
                        }
                        Function0 onResetTimerClick = (Function0) cachedValue;
                        composerImpl.endReplaceGroup();
                        // Unlike the reset callback, a new kind-18 ActionRunner is built on every
                        // composition of this row.
                        ActionRunner actionExecutor = new ActionRunner(18, viewModel, navController);
                        AppHelpers.ResetTimerRow(timerValue, chatNavigation_0d7_KjU, onResetTimerClick, actionExecutor, composerImpl, 384, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(124560183);
                        ManagerNavigationAction actionExecutor2 = new ManagerNavigationAction(navController, 0);
                        AppHelpers.ChatActionRow(content, actionExecutor2, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.startReplaceGroup(-434639315);
                    boolean z3 = ((ChatUiState) uiState.getValue()).getLastUserMessageFacedIssue();
                    // The issue flag survives only when the last user message faced an issue and
                    // this row is in the last two. Otherwise it is forced to false.
                    if (!z3 || !z2) {
                        z3 = false;
                    }
                    app.chat.state.AiResponseType playedAiResponseType = ((ChatUiState) uiState.getValue()).getLastAiResponseType();
                    boolean z4 = false;
                    // The row is marked as the played response only when the last response type is
                    // an AiResponse with the same responseId as this content.
                    if ((playedAiResponseType instanceof AiResponse) && content.getContentId().responseId == ((AiResponse) playedAiResponseType).responseId) {
                        z4 = true;
                    }
                    AppHelpers.ChatInputRow(content, z2, z3, new ActionRunner(20, viewModel, soundViewModel), new DictationActionLambda(viewModel, content, navController, 1), z4, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                }
            } else {
                composerImpl.startReplaceGroup(-437181625);
                PlaybackState playbackState = (PlaybackState) this.playbackState.getValue();
                // Voice rows are highlighted if they are in the last two or are the one currently
                // playing.
                boolean highlighted = z2 || isPlaying;
                DispatchingCallback callback = new DispatchingCallback(1, viewModel, SpeechViewModel.class, "onPlayMediaClick", "onPlayMediaClick(Lcom/melritia/shiva/repositories/arman/models/ShowingChatContent;)V", 0, 23);
                SpeechSettings handler = playerHandler;
                State state2 = expandedState;
                Object accessChecker = null; // AuthActionHandler kind 14 (a section level's click, another version) is not the chat's
                composerImpl.startReplaceGroup(124451845);
                // The runner captures both content and uiState, so it is rebuilt when either
                // changes. The non-short-circuit | makes both changed() calls run, so the composer
                // records each input every time.
                boolean changed = composerImpl.changed(content) | composerImpl.changed(uiState);
                Object cachedValue2 = composerImpl.rememberedValue();
                if (changed || cachedValue2 == empty) {
                    ActionRunner dispatchAction = new ActionRunner(19, content, uiState);
                    composerImpl.updateRememberedValue(dispatchAction);
                    cachedValue2 = dispatchAction;
                }
                Function0 audioPlayback = (Function0) cachedValue2;
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(124456204);
                // Keying on isPlaying means the remembered supplier is replaced whenever the flag
                // flips. Otherwise it would keep returning the value it captured.
                boolean changed2 = composerImpl.changed(isPlaying);
                Object cachedValue3 = composerImpl.rememberedValue();
                if (changed2 || cachedValue3 == empty) {
                    BooleanValue booleanValue = new BooleanValue(isPlaying);
                    composerImpl.updateRememberedValue(booleanValue);
                    cachedValue3 = booleanValue;
                }
                Function0 conditionProvider = (Function0) cachedValue3;
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(124458744);
                State state3 = selectionState;
                // The key is the selection State object itself, not its current value, so the
                // supplier is rebuilt only when a different State is passed.
                boolean changed3 = composerImpl.changed(state3);
                Object cachedValue4 = composerImpl.rememberedValue();
                if (changed3 || cachedValue4 == empty) {
                    StateValueSupplier stateValueSupplier = new StateValueSupplier(state3, 1);
                    composerImpl.updateRememberedValue(stateValueSupplier);
                    cachedValue4 = stateValueSupplier;
                }
                Function0 maskObscuring = (Function0) cachedValue4;
                composerImpl.endReplaceGroup();
                AppHelpers.ChatVoiceControls(content, highlighted, accessChecker, audioPlayback, conditionProvider, callback, maskObscuring, null /* SectionContent kind 1 (another version's item callback) */, playbackState, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // This closes the group opened before the ordinal dispatch. Each branch closes its own
            // inner group first, so starts and ends stay balanced.
            composerImpl.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The flags showed no input changes, so the composer skips this row's group entirely.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
