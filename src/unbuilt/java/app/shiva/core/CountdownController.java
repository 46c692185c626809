package app.shiva.core;

import android.os.CountDownTimer;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Holds at most one offer, and null means there is none.
 */
public final class CountdownController {
    public final i0_2 state;
    public final T_2 stateFlow;

    public CountdownController() {
        this.state = vc.n_2.c(null);
        this.stateFlow = new T_2(this.state);
    }

    public final void cancelTimer() {
        CountDownTimer countDownTimer;
        OfferCountDownTimer offer = (OfferCountDownTimer) stateFlow.a_5.getValue();
        // Both the offer and its timer may be null. The state is reset to null either way.
        if (offer != null && (countDownTimer = offer.countDownTimer) != null) {
            countDownTimer.cancel();
        }
        i0_2 mutableStateFlow = state;
        do {
        } while (!mutableStateFlow.l(mutableStateFlow.getValue(), null));
    }
}
