// The arman_intro route's content under the name screens.SoundScreenContent calls (13).
package app.talvilia

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.sound.SoundViewModel
import app.screen.restartable

object SoundScreens {
    @JvmStatic
    @Composable
    fun SoundScreen(navController: NavHostController, soundViewModel: SoundViewModel) = app.fetch.MapScreen(navController, soundViewModel)

    /** A blank of [height] dp (lowered; missing from the tree, written from its restart LevelSelectorLambda 0). */
    @JvmStatic fun drawSpacer(height: Float, composer: Composer, changed: Int) {
        restartable(composer, 1848213641, 0, LevelSelectorLambda(height, changed, 0)) { Spacer(Modifier.height(height.dp)) }
    }
}
