/*
 * Supplies the dictation screen's composable content in two layouts. Mode 0 reads the word state,
 * selected word, entered answer, answered flag and choices on each composition. It passes them to
 * DalteNo.showChallenge with an answer callback bound to the view model and a word-click handler.
 * Mode 1 builds a lazy column whose spacing and top padding come from the Dimensions composition
 * local, falling back to standard presets, and hands every State to LazyListContent.
 */
package app.dictation;

import B.n0_2;
import androidx.lifecycle.ViewModel;
import app.actions.DispatchingCallback;
import app.avatar.LazyListContent;
import app.fonts.LayoutComposables;
import app.fonts.SizeClass;
import app.lesson.state.DimensionPresets;
import app.lesson.state.Dimensions;
import app.lesson.state.SelectedDictateWord;
import app.sound.SoundViewModel;
import app.speaking.SpeakingViewModel;
import app.ui.util.UiComposablesKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable with two modes, set by the constructor that was used. The shared fields hold
 * different types per mode. owner is a DictationViewModel in mode 0 and a androidx.compose.foundation.lazy.LazyListState in mode 1;
 * viewModel is a SoundViewModel or a SpeakingViewModel; scopeOrState is an kotlinx.coroutines.CoroutineScope or a State;
 * stateHolder is a androidx.compose.material.BottomSheetScaffoldState or an androidx.navigation.NavController. The casts in invoke rely on this pairing.
 */
public final class DictationScreenLambda implements Function2 {

    /**
     * Fixed by the constructor: 0 for the DictationViewModel one, 1 for the LazyListState one.
     */
    public final int mode;

    public final Object owner;

    /**
     * Cast to DictationWordState in mode 0; mode 1 passes the State object on.
     */
    public final State wordState;

    public final ViewModel viewModel;

    /**
     * Mode 0 passes this State itself, not only its current value, to CurrentWordClickLambda, so
     * the click handler holds the live State.
     */
    public final State selectedWordState;

    /**
     * Holds the entered answer as a String.
     */
    public final State answerState;

    /**
     * Unboxed with booleanValue in mode 0, so a null value there throws a NullPointerException.
     */
    public final State answeredState;

    public final State choicesState;

    public final Object scopeOrState;

    public final Object stateHolder;

    /**
     * Parameters map to fields in order: the five MutableStates become wordState,
     * selectedWordState, answerState, answeredState and choicesState.
     */
    public DictationScreenLambda(DictationViewModel dictationViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, SoundViewModel soundViewModel, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.material.BottomSheetScaffoldState holder) {
        this.mode = 0;
        this.owner = dictationViewModel;
        this.wordState = mutableState;
        this.selectedWordState = mutableState2;
        this.answerState = mutableState3;
        this.answeredState = mutableState4;
        this.choicesState = mutableState5;
        this.viewModel = soundViewModel;
        this.scopeOrState = coroutineScope;
        this.stateHolder = holder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object holder = this.stateHolder;
        Object scopeOrState = this.scopeOrState;
        ViewModel viewModel = this.viewModel;
        Object owner = this.owner;
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The body runs unless the low bits of the changed argument equal 2 and the
                // composer is skipping.
                if ((((Number) obj2).intValue() & 11) != 2 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    // These five getValue calls happen during composition, so in Compose a change
                    // to any of the five states recomposes this body.
                    DictationWordState dictationWordState = (DictationWordState) this.wordState.getValue();
                    SelectedDictateWord selectedDictateWord = (SelectedDictateWord) this.selectedWordState.getValue();
                    String str = (String) this.answerState.getValue();
                    boolean answered = ((Boolean) this.answeredState.getValue()).booleanValue();
                    List list = (List) this.choicesState.getValue();
                    DictationViewModel dictationViewModel = (DictationViewModel) owner;
                    // Wraps setUserEnteredAnswer on this view model as a one-argument callback; a
                    // new callback object is built on every run of this body.
                    DispatchingCallback dispatchingCallback = new DispatchingCallback(1, dictationViewModel, DictationViewModel.class, "setUserEnteredAnswer", "setUserEnteredAnswer(Ljava/lang/String;)V", 0, 22);
                    // The click handler receives the sound view model, the scope and the scaffold
                    // state taken from the shared fields, cast to their mode 0 types.
                    DalteNo.showChallenge(dictationWordState, selectedDictateWord, str, dispatchingCallback, new CurrentWordClickLambda(dictationViewModel, (SoundViewModel) viewModel, (kotlinx.coroutines.CoroutineScope) scopeOrState, (androidx.compose.material.BottomSheetScaffoldState) holder, this.selectedWordState), answered, list, composer, 2097216);
                } else {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                }
                return unit;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((androidx.compose.runtime.Composer) composer2).getSkipping()) {
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.d_2.d(p0.o_2.a, 1.0f);
                    androidx.compose.ui.Alignment.Horizontal verticalAlignment = p0.c_2.n;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer2;
                    composerImpl.startReplaceGroup(-1723223274);
                    // When no Dimensions are provided through textDimensionsLocal,
                    // DimensionPresets.standard is used instead.
                    ProvidableCompositionLocal compositionLocal = LayoutComposables.textDimensionsLocal;
                    Dimensions dimensions = (Dimensions) composerImpl.consume(compositionLocal);
                    if (dimensions == null) {
                        SizeClass sizeClass = SizeClass.SMALL;
                        dimensions = DimensionPresets.standard;
                    }
                    composerImpl.endReplaceGroup();
                    // Item spacing is generalPaddingLow, handed to B.i_2.invoke with false and
                    // null.
                    float spacing = dimensions.generalPaddingLow;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = B.i_2.invoke(spacing, false, null);
                    // Dimensions is read again in a second replace group with the same key and
                    // fallback, this time for the top padding.
                    composerImpl.startReplaceGroup(-1723223274);
                    Dimensions dimensions2 = (Dimensions) composerImpl.consume(compositionLocal);
                    if (dimensions2 == null) {
                        SizeClass sizeClass = SizeClass.SMALL;
                        dimensions2 = DimensionPresets.standard;
                    }
                    composerImpl.endReplaceGroup();
                    // Of the four values, only the second, generalPaddingHigh, is nonzero.
                    androidx.compose.foundation.layout.PaddingValues contentPadding = androidx.compose.foundation.layout.a.b(0.0f, dimensions2.generalPaddingHigh, 0.0f, 0.0f, 13);
                    // The shared fields are cast to their mode 1 types here, matching the second
                    // constructor.
                    androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) owner;
                    SpeakingViewModel speakingViewModel = (SpeakingViewModel) viewModel;
                    State extraState = (State) scopeOrState;
                    androidx.navigation.NavController controller = (androidx.navigation.NavController) holder;
                    // The column scrolls with listState, and LazyListContent gets all six states,
                    // the SpeakingViewModel and the NavController.
                    UiComposablesKt.LazyColumnList(modifier, listState, contentPadding, arrangement, verticalAlignment, null, false, null, new LazyListContent(this.wordState, speakingViewModel, this.selectedWordState, this.answerState, this.answeredState, this.choicesState, extraState, controller), composer2, 196614, 456);
                } else {
                    ((androidx.compose.runtime.Composer) composer2).skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Here the sixth MutableState fills scopeOrState and the SpeakingViewModel fills viewModel.
     */
    public DictationScreenLambda(androidx.compose.foundation.lazy.LazyListState listState, MutableState mutableState, SpeakingViewModel speakingViewModel, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, androidx.navigation.NavController controller) {
        this.mode = 1;
        this.owner = listState;
        this.wordState = mutableState;
        this.viewModel = speakingViewModel;
        this.selectedWordState = mutableState2;
        this.answerState = mutableState3;
        this.answeredState = mutableState4;
        this.choicesState = mutableState5;
        this.scopeOrState = mutableState6;
        this.stateHolder = controller;
    }
}
