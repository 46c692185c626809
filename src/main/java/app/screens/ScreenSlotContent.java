/*
 * Composable content with two roles chosen by kind. Kind 0 reads the current section from the
 * DashboardContainerState in theme and renders one of three screens. The first is the education
 * screen driven by SpeechSessionManager, the second is the enhancement screen bound through
 * GradientBrush.bindActions to EnhancementViewModel, and the third is ContentUiKt.screen with the
 * game view model. Any other kind builds a kind-0 instance from the same captured objects, wraps
 * it as a composable lambda and hands it to LayoutComposables.ProvideRtl. The navigation callbacks
 * are NavActionHandler instances on the one shared NavController, each with its own integer code.
 */
package app.screens;

import androidx.compose.material.BottomSheetScaffoldState;
import app.collect.EducationUiKt;
import app.collect.SpeechSessionManager;
import app.compose.util.GradientBrush;
import app.fetch.NavActionHandler;
import app.fonts.LayoutComposables;
import app.game.GameViewModel;
import app.shiva.navigation.LambdaDispatcher;
import app.ui.actions.CallbackHolder;
import app.ui.compose4.ContentUiKt;
import app.ui6.ScopeLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import course.ui.DelegateAction;
import enhancement.EnhancementViewModel;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;
import work.tasks.WorkTaskFunction;
import androidx.compose.runtime.ComposerImpl;

public final class ScreenSlotContent implements Function2 {
    public final int kind;
    public final GameViewModel $uiCallback;
    public final androidx.navigation.NavController onAction;
    public final CoroutineScope scope;
    public final BottomSheetScaffoldState dialogState;
    public final MutableState theme;
    public final EnhancementViewModel sliderState;
    public final SpeechSessionManager termState;

    /**
     * kind is the last argument; the outer instance passes its own captured objects back through
     * this constructor to create the inner kind-0 content.
     */
    public ScreenSlotContent(SpeechSessionManager speechSessionManager, EnhancementViewModel enhancementViewModel, androidx.navigation.NavController navController, GameViewModel gameViewModel, MutableState state, CoroutineScope coroutineScope, BottomSheetScaffoldState drawerState, int i) {
        this.kind = i;
        this.termState = speechSessionManager;
        this.sliderState = enhancementViewModel;
        this.onAction = navController;
        this.$uiCallback = gameViewModel;
        this.theme = state;
        this.scope = coroutineScope;
        this.dialogState = drawerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ComposerImpl skipComposer;
                // When the changed flags masked with 11 equal 2 and the composer is skipping,
                // nothing changed, so the group is skipped and Unit is returned.
                if ((((Number) obj2).intValue() & 11) == 2 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Reading theme.getValue() during composition subscribes this content to the
                // MutableState, so a change of section recomposes it and selects another branch.
                switch (((DashboardContainerState) this.theme.getValue()).getCurrentSection().ordinal()) {
                    case 0: {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        // Each branch opens a replace group with its own key and closes it before
                        // returning, so a section switch replaces the previous screen's
                        // composition instead of reusing its slots.
                        composerImpl.startReplaceGroup(1104726925);
                        SpeechSessionManager speechSessionManager = this.termState;
                        StateFlow readOnlyStateFlow = speechSessionManager.getTermFlow();
                        // DelegateAction wraps references to nextTerm and previousTerm on the same
                        // manager; the strings give the method name and its signature.
                        DelegateAction nextTermAction = new DelegateAction(0, speechSessionManager, SpeechSessionManager.class, "nextTerm", "nextTerm()Lkotlinx/coroutines/Job;", 8, 5);
                        DelegateAction onClickPrevLevel = new DelegateAction(0, speechSessionManager, SpeechSessionManager.class, "previousTerm", "previousTerm()Lkotlinx/coroutines/Job;", 8, 6);
                        // The education screen reads terms from the manager's StateFlow and gets
                        // two separate NavActionHandler callbacks, codes 16 and 17, on the same
                        // controller.
                        EducationUiKt.showEducationScreen(new NavActionHandler(this.onAction, 16), readOnlyStateFlow, new LambdaDispatcher(19, speechSessionManager, this.onAction), nextTermAction, onClickPrevLevel, new ScopeLauncher(this.scope, this.dialogState, 12), new WorkTaskFunction(speechSessionManager, 5), new NavActionHandler(this.onAction, 17), composerImpl, 64);
                        composerImpl.endReplaceGroup();
                        return Unit.INSTANCE;
                    }
                    case 1: {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(1105846955);
                        EnhancementViewModel enhancementViewModel = this.sliderState;
                        StateFlow readOnlyStateFlow2 = enhancementViewModel.get_state();
                        // CallbackHolder wraps onCancelDownloadClick on the enhancement view
                        // model, a method taking one argument according to its signature string.
                        CallbackHolder callbackHolder = new CallbackHolder(1, enhancementViewModel, EnhancementViewModel.class, "onCancelDownloadClick", "onCancelDownloadClick(Lcom/example/app/ui/screen/dashboard/enhancement/EnhancementSlider;)Lkotlinx/coroutines/Job;", 8, 11);
                        GradientBrush.bindActions(new NavActionHandler(this.onAction, 18), readOnlyStateFlow2, new LambdaDispatcher(20, enhancementViewModel, this.onAction), callbackHolder, new WorkTaskFunction(enhancementViewModel, 6), new NavActionHandler(this.onAction, 19), composerImpl, 64);
                        composerImpl.endReplaceGroup();
                        return Unit.INSTANCE;
                    }
                    case 2: {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(728442148);
                        // The game section needs only the controller and the game view model; the
                        // scope and the drawer state are not used here.
                        ContentUiKt.screen(this.onAction, this.$uiCallback, composerImpl, 72);
                        composerImpl.endReplaceGroup();
                        return Unit.INSTANCE;
                    }
                    default:
                        // A section ordinal other than 0, 1 or 2 throws the value returned by this
                        // call.
                        throw O0.A_2.o(728372110, (ComposerImpl) composer, false);
                }
            }
            default: {
                Composer composer = (Composer) obj;
                ComposerImpl skipComposer;
                if ((((Number) obj2).intValue() & 11) == 2 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    // A new kind-0 instance is created on each composition of this branch, so the
                    // inner section switch always sees the current captured state.
                    androidx.compose.runtime.internal.ComposableLambda composableLambda = k0.h.d(-564259627, new ScreenSlotContent(this.termState, this.sliderState, this.onAction, this.$uiCallback, this.theme, this.scope, this.dialogState, 0), composer);
                    LayoutComposables.ProvideRtl(composableLambda, composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
