/*
 * Runs one of two one-second-step countdowns, chosen by which constructor built it. Variant 0
 * ticks for the given time, marks the CountdownController's current offer as running on each tick
 * and writes the remaining time into that offer's display flow, then marks it stopped on finish.
 * Variant 1 lasts one second, ignores ticks and clears the DictationViewModel's help word state
 * when done.
 */
package app.shiva.core;

import android.os.CountDownTimer;

import app.dictation.DictationViewModel;


import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProgressCountDownTimer extends CountDownTimer {
    // 0: drives a CountdownController, 1: clears a DictationViewModel state after one second
    public final int variant;
    /**
     * A CountdownController in variant 0 and a DictationViewModel in variant 1; both callbacks
     * cast it by variant, so the pairing set in the constructors must hold.
     */
    public final Object it;

    public ProgressCountDownTimer(long millisInFuture, CountdownController countdownController) {
        // Ticks are requested every 1000 ms for the whole given duration.
        super(millisInFuture, 1000L);
        this.variant = 0;
        this.it = countdownController;
    }

    private final void clearTicks(long millis) {
    }

    @Override
    public final void onFinish() {
        switch (this.variant) {
            case 0: {
                MutableStateFlow mutableStateFlow = ((CountdownController) this.it).state;
                Object value;
                OfferCountDownTimer offer;
                // The offer is changed in place and the same reference written back; if another
                // writer replaced the value between read and write, the loop reruns on the new
                // value, and a null value is simply written back as null.
                do {
                    value = mutableStateFlow.getValue();
                    offer = (OfferCountDownTimer) value;
                    if (offer != null) {
                        offer.timerIsOn = false;
                    }
                } while (!mutableStateFlow.compareAndSet(value, offer));
                return;
            }
            default: {
                MutableStateFlow helpWordState = ((DictationViewModel) this.it).helpWordState;
                // Writes null whatever the current value is, retrying only if another write lands
                // in between.
                do {
                } while (!helpWordState.compareAndSet(helpWordState.getValue(), null));
                return;
            }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.variant) {
            case 0: {
                CountdownController countdownController = (CountdownController) this.it;
                MutableStateFlow mutableStateFlow = countdownController.state;
                Object value;
                OfferCountDownTimer offer;
                // Each pass rereads the state, so a tick after the offer was cleared sees null and
                // only writes null back.
                do {
                    value = mutableStateFlow.getValue();
                    offer = (OfferCountDownTimer) value;
                    if (offer != null) {
                        offer.timerIsOn = true;
                    }
                    if (offer != null) {
                        // The remaining time goes into the offer's own displayState, which must be
                        // an MutableStateFlow. The outer loop then writes back the same offer.
                        DictationDashboardSection remainingTime = DictationDashboardSectionKt.splitDuration(millisUntilFinished);
                        MutableStateFlow displayState = offer.get_display();
                        do {
                        } while (!displayState.compareAndSet(displayState.getValue(), remainingTime));
                    }
                } while (!mutableStateFlow.compareAndSet(value, offer));
                return;
            }
            default:
                return;
        }
    }

    /**
     * Length and interval are both one second, so this variant mainly serves its onFinish.
     */
    public ProgressCountDownTimer(DictationViewModel dictationViewModel) {
        super(1000L, 1000L);
        this.variant = 1;
        this.it = dictationViewModel;
    }
}
