/*
 * Composable lambda that shows one part of a captured challenge: mode 0 shows the correct answer,
 * and any other mode shows the challenge image.
 */
package app.challenge.ui;

import androidx.compose.runtime.Composer;
import com.melritia.shiva.model.content.Challenge;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChallengeActionHandler implements Function2 {
    public final int mode;
    public final Challenge challengeVr;


    public ChallengeActionHandler(Challenge challenge, int unused, int mode) {
        this.mode = mode;
        this.challengeVr = challenge;
    }

    @Override
    public Object invoke(Object composerArg, Object compose) {
        Composer composer = (Composer) composerArg;
        ((Integer) compose).intValue();
        switch (this.mode) {
            case 0:
                // Both branches take their flags from c0.b_2.D(9), not from the second invoke
                // argument.
                int changed = c0.b_2.D(9);
                ChallengeScreenKt.showCorrectAnswer(this.challengeVr, composer, changed);
                break;
            // Every mode other than 0 lands here and shows the image.
            default:
                int flags= c0.b_2.D(9);
                ChallengeScreenKt.showChallengeImage(this.challengeVr, composer, flags);
        }
            return Unit.INSTANCE;
    }
}
