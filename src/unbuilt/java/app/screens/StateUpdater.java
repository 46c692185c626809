/*
 * Writes one incoming value into the DashboardContainerState held in the view model's
 * mutableState, with label choosing both the expected input type and the target field: a
 * PrimarySetting's shouldShowGameButton flag, the highest-priority item of a suggestion list, a
 * DownloadProgress, a ChainPreview, a DictationDashboardSection, or any other object for label 5.
 * invoke casts the value for its label, has a build a fresh instance holding it, and runs
 * invokeSuspend on that instance at once. Each update is a read-copy-compareAndSet loop that
 * retries until no concurrent write intervened, and none of them suspends.
 */
package app.screens;

import app.home2.ChainPreview;
import app.sync2.ListItemSuggestion;
import com.melritia.shiva.model.datastore.PrimarySetting;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Iterator;
import java.util.List;

public final class StateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by a and read only in invokeSuspend, where it is cast to the type its label expects.
     */
    public Object input;
    public final int label;
    public final DashboardViewModel viewModel;

    public StateUpdater(DashboardViewModel dashboardViewModel, Continuation continuation, int index) {
        super(2, continuation);
        this.label = index;
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Continuation a(Continuation continuation, Object value) {
        // Labels 0 to 4 are kept as given; any other label yields an instance with label 5, so
        // label 9 behaves like 5.
        switch (this.label) {
            case 0:
                StateUpdater stateUpdater = new StateUpdater(this.viewModel, continuation, 0);
                stateUpdater.input = value;
                return stateUpdater;
            case 1:
                StateUpdater stateUpdater2 = new StateUpdater(this.viewModel, continuation, 1);
                stateUpdater2.input = value;
                return stateUpdater2;
            case 2:
                StateUpdater stateUpdater3 = new StateUpdater(this.viewModel, continuation, 2);
                stateUpdater3.input = value;
                return stateUpdater3;
            case 3:
                StateUpdater stateUpdater4 = new StateUpdater(this.viewModel, continuation, 3);
                stateUpdater4.input = value;
                return stateUpdater4;
            case 4:
                StateUpdater stateUpdater5 = new StateUpdater(this.viewModel, continuation, 4);
                stateUpdater5.input = value;
                return stateUpdater5;
            default:
                StateUpdater stateUpdater6 = new StateUpdater(this.viewModel, continuation, 5);
                stateUpdater6.input = value;
                return stateUpdater6;
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each numbered case casts value to its expected type before anything is built, so a wrong
        // type throws ClassCastException with the state untouched. The default case passes value
        // on unchecked.
        switch (this.label) {
            case 0:
                // A null value passes these casts. Labels 2 to 5 then store null in their field,
                // while labels 0 and 1 throw NullPointerException inside invokeSuspend.
                PrimarySetting primarySetting = (PrimarySetting) value;
                StateUpdater stateUpdater = (StateUpdater) a((Continuation) completion, primarySetting);
                Unit unit = Unit.INSTANCE;
                // The value returned by invokeSuspend is ignored; Unit comes back because the
                // write has already completed.
                stateUpdater.invokeSuspend(unit);
                return unit;
            case 1:
                List list = (List) value;
                StateUpdater stateUpdater2 = (StateUpdater) a((Continuation) completion, list);
                Unit unit2 = Unit.INSTANCE;
                stateUpdater2.invokeSuspend(unit2);
                return unit2;
            case 2:
                DownloadProgress downloadProgress = (DownloadProgress) value;
                StateUpdater stateUpdater3 = (StateUpdater) a((Continuation) completion, downloadProgress);
                Unit unit3 = Unit.INSTANCE;
                stateUpdater3.invokeSuspend(unit3);
                return unit3;
            case 3:
                ChainPreview chainPreview = (ChainPreview) value;
                StateUpdater stateUpdater4 = (StateUpdater) a((Continuation) completion, chainPreview);
                Unit unit4 = Unit.INSTANCE;
                stateUpdater4.invokeSuspend(unit4);
                return unit4;
            case 4:
                DictationDashboardSection dictationDashboardSection = (DictationDashboardSection) value;
                StateUpdater stateUpdater5 = (StateUpdater) a((Continuation) completion, dictationDashboardSection);
                Unit unit5 = Unit.INSTANCE;
                stateUpdater5.invokeSuspend(unit5);
                return unit5;
            default:
                StateUpdater stateUpdater6 = (StateUpdater) a((Continuation) completion, value);
                Unit unit6 = Unit.INSTANCE;
                stateUpdater6.invokeSuspend(unit6);
                return unit6;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int index = this.label;
        Unit unit = Unit.INSTANCE;
        DashboardViewModel dashboardViewModel = this.viewModel;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (index) {
            case 0: {
                // throwOnFailure rethrows when result carries a failure. invoke always hands in
                // Unit, so the branch proceeds.
                ResultKt.throwOnFailure(result);
                PrimarySetting primarySetting = (PrimarySetting) this.input;
                MutableStateFlow mutableStateFlow = dashboardViewModel.mutableState;
                Object current;
                // 959 is 1023 with only bit 6 clear. A set mask bit keeps that argument position's
                // current value, so only the seventh argument, the shouldShowGameButton flag,
                // changes.
                do {
                    current = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(current, DashboardContainerState.copy$default((DashboardContainerState) current, null, null, null, null, false, false, primarySetting.getShouldShowGameButton(), false, null, null, 959)));
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                // The input is cast to List here. Elements are cast to ListItemSuggestion only
                // when their priority is read or when the winner is passed to the copy.
                Iterable iterable = (List) this.input;
                MutableStateFlow mutableStateFlow = dashboardViewModel.mutableState;
                Object current;
                DashboardContainerState dashboardContainerState;
                Object bestSuggestion;
                // The best suggestion is recomputed from the whole list on every retry, since the
                // loop body starts a fresh iterator each time compareAndSet fails.
                do {
                    current = mutableStateFlow.getValue();
                    dashboardContainerState = (DashboardContainerState) current;
                    Iterator it = iterable.iterator();
                    // An empty list yields null. Because bit 9 is the only clear bit of 511, that
                    // null replaces the current suggestion.
                    if (!it.hasNext()) {
                        bestSuggestion = null;
                    } else {
                        bestSuggestion = it.next();
                        // A single element is chosen as is, without reading its priority.
                        if (it.hasNext()) {
                            // keep the suggestion with the highest priority
                            int bestPriority = ((ListItemSuggestion) bestSuggestion).item.priority;
                            do {
                                Object candidate = it.next();
                                int candidatePriority = ((ListItemSuggestion) candidate).item.priority;
                                // Strict less-than keeps the earliest of equal maxima: priorities
                                // 3, 7, 7, 2 select the element at index 1.
                                if (bestPriority < candidatePriority) {
                                    bestSuggestion = candidate;
                                    bestPriority = candidatePriority;
                                }
                            } while (it.hasNext());
                        }
                    }
                } while (!mutableStateFlow.compareAndSet(current, DashboardContainerState.copy$default(dashboardContainerState, null, null, null, null, false, false, false, false, null, (ListItemSuggestion) bestSuggestion, 511)));
                return unit;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                DownloadProgress downloadProgress = (DownloadProgress) this.input;
                MutableStateFlow mutableStateFlow = dashboardViewModel.mutableState;
                Object current;
                // 1022 clears only bit 0, so downloadProgress replaces just the first argument.
                do {
                    current = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(current, DashboardContainerState.copy$default((DashboardContainerState) current, downloadProgress, null, null, null, false, false, false, false, null, null, 1022)));
                return unit;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                ChainPreview chainPreview = (ChainPreview) this.input;
                MutableStateFlow mutableStateFlow = dashboardViewModel.mutableState;
                Object current;
                // 1019 is 1023 minus 4, so bit 2 is the one clear bit and the chain preview goes
                // into the third argument.
                do {
                    current = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(current, DashboardContainerState.copy$default((DashboardContainerState) current, null, null, chainPreview, null, false, false, false, false, null, null, 1019)));
                return unit;
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                DictationDashboardSection dictationDashboardSection = (DictationDashboardSection) this.input;
                MutableStateFlow mutableStateFlow = dashboardViewModel.mutableState;
                Object current;
                // 1015 is 1023 minus 8, leaving bit 3 clear, so the dictation section fills the
                // fourth argument.
                do {
                    current = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(current, DashboardContainerState.copy$default((DashboardContainerState) current, null, null, null, dictationDashboardSection, false, false, false, false, null, null, 1015)));
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(result);
                Object textRecognitionDashboardSection = this.input;
                MutableStateFlow mutableStateFlow = dashboardViewModel.mutableState;
                Object current;
                // 767 is 1023 minus 256, so only the ninth argument takes input, which is stored
                // without any type check.
                do {
                    current = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(current, DashboardContainerState.copy$default((DashboardContainerState) current, null, null, null, null, false, false, false, false, textRecognitionDashboardSection, null, 767)));
                return unit;
            }
        }
    }
}
