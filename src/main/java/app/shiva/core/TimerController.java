/*
 * Owns a list of OfferCountDownTimer values in a MutableStateFlow that starts empty and exposes it
 * read-only through stateFlow; cancelTimers stops every timer and empties the list.
 */
package app.shiva.core;

import android.os.CountDownTimer;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TimerController {
    public final MutableStateFlow<List<OfferCountDownTimer>> state;
    public final StateFlow<List<OfferCountDownTimer>> stateFlow;

    public TimerController() {
        List emptyList = kotlin.collections.EmptyList.INSTANCE;
        this.state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(emptyList);
        this.stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.state);
    }

    public final void cancelTimers() {
        Iterator iterator = ((Iterable) stateFlow.getValue()).iterator();
        while (iterator.hasNext()) {
            // Each entry's countDownTimer is used without a null check, so every offer in the list
            // must carry a timer.
            CountDownTimer countDownTimer = ((OfferCountDownTimer) iterator.next()).countDownTimer;
            countDownTimer.cancel();
        }
        MutableStateFlow mutableStateFlow = state;
        // Empties the list only after all timers are cancelled, retrying if another write lands in
        // between.
        do {
        } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), kotlin.collections.EmptyList.INSTANCE));
    }
}
