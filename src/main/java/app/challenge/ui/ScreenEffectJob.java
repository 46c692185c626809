/*
 * Runs a one-shot side effect for a speech challenge in a coroutine: it may push the spoken text
 * into the SpeechChallenge and may then start it. invoke makes a fresh copy through a with the
 * same captured values and runs o on it once. o does not suspend.
 */
package app.challenge.ui;

import app.challenge.SpeechChallenge;
import app.speech.state.ChallengeEndResult;
import app.speech.state.SpeechResult;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenEffectJob extends Yb.j_2 implements Function2 {
    public final SpeechChallenge navigator;
    public final SpeechResult config;
    public final ChallengeEndResult settings;
    public final boolean answered;
    public final boolean submitted;

    public ScreenEffectJob(boolean answered, boolean submitted, SpeechChallenge speechChallenge, SpeechResult speechResult, ChallengeEndResult challengeEndResult, Continuation continuation) {
        super(2, continuation);
        this.answered = answered;
        this.submitted = submitted;
        this.navigator = speechChallenge;
        this.config = speechResult;
        this.settings = challengeEndResult;
    }

    @Override
    public final Continuation a(Continuation continuation, Object value) {
        return new ScreenEffectJob(this.answered, this.submitted, this.navigator, this.config, this.settings, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuation) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        ScreenEffectJob job = (ScreenEffectJob) a((Continuation) continuation, scope);
        Unit u = Unit.INSTANCE;
        job.o(u);
        return u;
    }

    @Override
    public final Object o(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ed.k_2.V(result);
        SpeechChallenge speechChallenge = this.navigator;
        boolean submitted = this.submitted;
        boolean answered = this.answered;
        // The spoken text is copied only when answered and submitted are both true. The start
        // condition below needs both as well, so when either is false nothing happens.
        if (answered && submitted) {
            speechChallenge.updateSpokenText(this.config.getSpokenText());
        }
        // start runs after updateSpokenText, and only when the end result also reports passed. For
        // example, answered and submitted with passed false updates the text but does not start.
        if (this.settings.getPassed() && answered && submitted) {
            speechChallenge.start();
        }
        return Unit.INSTANCE;
    }
}
