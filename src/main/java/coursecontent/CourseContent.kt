// Route contents screens.RouteContent calls (source form; Java calls the lowered one): arman_word_review/{CHAT_ID} (14).
package coursecontent

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.screen.routeArg
import com.melritia.shiva.R

object CourseContent {
    @JvmStatic @Composable fun CourseContentScreen(navController: NavHostController) = RouteScreen(R.string.route_arman_word_review, navController, routeArg("CHAT_ID"))
}
