// Route contents screens.SoundScreenContent calls (source form; Java calls the lowered one): story_detail/{STORY_DETAIL_ID} (1).
package lessons

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.screen.routeArg
import app.sound.SoundViewModel
import com.melritia.shiva.R

object CourseScreens {
    @JvmStatic @Composable fun CourseScreen(navController: NavHostController, soundViewModel: SoundViewModel) = RouteScreen(R.string.story_section, navController, routeArg("STORY_DETAIL_ID"))
}
