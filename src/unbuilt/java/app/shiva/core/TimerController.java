package app.shiva.core;

import android.os.CountDownTimer;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TimerController {
    public final i0_2 state;
    public final T_2 stateFlow;

    public TimerController() {
        List emptyList = Tb.u_2.a;
        this.state = vc.n_2.c(emptyList);
        this.stateFlow = new T_2(this.state);
    }

    public final void cancelTimers() {
        // Every listed timer is cancelled before the list is emptied. An entry whose
        // countDownTimer is null makes this throw.
        Iterator iterator = ((Iterable) stateFlow.a_5.getValue()).iterator();
        while (iterator.hasNext()) {
            CountDownTimer countDownTimer = ((OfferCountDownTimer) iterator.next()).countDownTimer;
            countDownTimer.cancel();
        }
        i0_2 mutableStateFlow = state;
        // Retries until the swap to the empty list succeeds.
        do {
        } while (!mutableStateFlow.l(mutableStateFlow.getValue(), Tb.u_2.a));
    }
}
