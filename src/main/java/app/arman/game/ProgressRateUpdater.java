/*
 * Writes a new float rate into the view model's map UI state flow. create builds a fresh instance
 * holding the owner and the number argument, and invoke does that and then runs invokeSuspend
 * directly. The update loops on compare-and-set, copying the current state with only the rate
 * changed, so a concurrent writer's changes to other fields are kept.
 */
package app.arman.game;

import arman.ui.ArmanMapUiState;
import app.ui.compose4.ContentUiKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProgressRateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameScreenViewModel owner;
    public float rate;

    public ProgressRateUpdater(GameScreenViewModel gameScreenViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = gameScreenViewModel;

    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProgressRateUpdater updater = new ProgressRateUpdater(this.owner, continuation);
        // Any Number is accepted and narrowed to float; for example, a Double of 0.75 becomes
        // 0.75f.
        updater.rate = ((Number) obj).floatValue();
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float floatValue = ((Number) obj).floatValue();
        ProgressRateUpdater updater = (ProgressRateUpdater) create(floatValue, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value of invokeSuspend is dropped, and Unit is returned in every case.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure.
        ContentUiKt.throwIfFailure(result);
        float f = this.rate;
        MutableStateFlow mutableStateFlow = this.owner.getUiState();
        // Retries until the state is replaced with a copy carrying the new rate
        while (true) {
            Object value = mutableStateFlow.getValue();
            ArmanMapUiState current = (ArmanMapUiState) value;
            // The rate is the eighth argument to copy, and every other field comes from the same
            // snapshot. If another writer replaced the value between getValue and compareAndSet,
            // the loop reads it again and retries.
            if (mutableStateFlow.compareAndSet(value, current.copy(current.getContent(), current.getFirstLoadedLevel(), current.getCurrentLevel(), current.getCurrentSeason(), current.getChangedSeason(), current.getTileCache(), current.getExtracting(), f, current.getEnergy(), current.getLevel(), current.getShowLevelEnter(), current.getPreviousLevelEnabled(), current.getNextLevelEnabled(), current.isNorsarioOpen()))) {
                return Unit.INSTANCE;
            }
        }
    }
}
