// Route contents screens.SoundScreenContent calls (source form; Java calls the lowered one): norsario_season_detail/{SEASON_INDEX} (11).
package story

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.screen.routeArg
import app.sound.SoundViewModel
import com.melritia.shiva.R

object StoryScreens {
    @JvmStatic @Composable fun showStoryScreen(navController: NavHostController, soundViewModel: SoundViewModel) = RouteScreen(R.string.route_norsario_season_detail, navController, routeArg("SEASON_INDEX"))
}
