package app.challenge.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.screen.lowered
import com.melritia.shiva.R

/**
 * Missing from the tree, written from N3.l_2 kind 9: the challenge content (lowered): its title, the current
 * challenge, the progress bar, a back button, and once completed the action button.
 */
object ChallengeScreen {
    @JvmStatic fun ChallengeContent(
        info: models.ChallengeInfo, title: String, challenge: Any?, progress: Float, completed: Boolean,
        onBack: () -> Any?, onAction: () -> Any?, composer: Composer, changed: Int
    ) = lowered(composer, changed and 1) {
        Column {
            Text(title)
            if (challenge != null) Text(challenge.toString())
            LinearProgressIndicator(progress)
            if (completed) TextButton({ onAction() }) { Text(stringResource(R.string.ui_action_continue)) }
            TextButton({ onBack() }) { Text(stringResource(R.string.ui_action_back)) }
        }
    }
}
