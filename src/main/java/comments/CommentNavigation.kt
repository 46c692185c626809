// The story_challenge route's content under the name screens.SoundScreenContent calls (2): app.story.ChallengeScreen, which
// is @Composable and also takes a composer of its own (the current one) and changed flags.
package comments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.sound.SoundViewModel

object CommentNavigation {
    @JvmStatic
    @Composable
    fun CommentNavHost(navController: NavHostController, soundViewModel: SoundViewModel) =
        app.story.ChallengeScreen(navController, soundViewModel, currentComposer, 0)
}
