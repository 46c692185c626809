// Missing from the tree, written from its restart lambda app.ui.actions.ComposableLambda kind 9, lowered: the challenge
// and the course progress it is given.
package challenge

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.course.CourseProgress
import app.screen.restartable
import app.ui.actions.CallbackHolder
import app.ui.actions.ComposableLambda
import com.melritia.shiva.model.content.Challenge
import controllers.ChallengeController
import playback.PlayingState

fun showChoiceOptions(challenge: Challenge, progress: CourseProgress, controller: ChallengeController, playing: PlayingState, holder: CallbackHolder, composer: Composer, changed: Int) =
    restartable(composer, 1187350862, changed and 1, ComposableLambda(first = challenge, second = progress, fourth = controller, fifth = playing, third = holder, flags = changed, kind = 9)) {
        Column {
            Text(challenge.toString())
            Text(progress.toString())
        }
    }
