// The challenge composables callers reach under the file name ChallengeScreenKt (lowered form): app.quiz.actions.ComposeLambda
// kind 10 calls showTextAnswer; ChallengeActionHandler calls showCorrectAnswer and showChallengeImage.
package app.challenge.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.challenge.SpeechChallenge
import app.screen.lowered
import com.melritia.shiva.model.content.Challenge

object ChallengeScreenKt {
    /** The challenge's correct answer (ChallengeActionHandler mode 0). */
    @JvmStatic fun showCorrectAnswer(challenge: Challenge, composer: Composer, changed: Int) =
        lowered(composer, changed) { app.challenge.ui.showCorrectAnswer(challenge) }

    /** The challenge's image (ChallengeActionHandler's other modes). */
    @JvmStatic fun showChallengeImage(challenge: Challenge, composer: Composer, changed: Int) =
        lowered(composer, changed) { app.challenge.ui.showChallengeImage(challenge) }

    /**
     * The typed answer of a speech challenge: reports whether there is text (onHasAnswer), and shows the text field
     * until the challenge is [finished].
     */
    @JvmStatic fun showTextAnswer(challenge: SpeechChallenge, finished: Boolean, onHasAnswer: (Boolean) -> Unit, composer: Composer, changed: Int) =
        lowered(composer, changed) {
            val text by challenge.spokenText.collectAsState()
            onHasAnswer(text.isNotEmpty())
            if (!finished) TextField(text, { challenge.updateSpokenText(it) }, Modifier.fillMaxWidth())
        }
}
