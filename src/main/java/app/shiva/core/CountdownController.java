/*
 * Owns one nullable OfferCountDownTimer in a MutableStateFlow and exposes it read-only through
 * stateFlow, which ProgressCountDownTimer also updates.
 */
package app.shiva.core;

import android.os.CountDownTimer;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CountdownController {
    public final MutableStateFlow state;
    public final StateFlow stateFlow;

    public CountdownController() {
        this.state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.state);
    }

    public final void cancelTimer() {
        CountDownTimer countDownTimer;
        OfferCountDownTimer offer = (OfferCountDownTimer) stateFlow.getValue();
        // With no current offer, or an offer without a timer, nothing is cancelled and the state
        // is still cleared below.
        if (offer != null && (countDownTimer = offer.countDownTimer) != null) {
            countDownTimer.cancel();
        }
        // The timer is cancelled first so that no tick writes into an offer after it is removed;
        // the loop retries until null is written over whatever value is current.
        MutableStateFlow mutableStateFlow = state;
        do {
        } while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), null));
    }
}
