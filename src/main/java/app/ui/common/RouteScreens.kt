// Route contents app.screen.ScreenContent calls (source form, and the lowered form it calls): card_purchase (key 7), fetch_course (9), cuppon_popup (16).
package app.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.screen.lowered
import app.jaldatec.ScreenContentLambda
import app.ui.actions.ActionCoroutine
import app.ui2.DictationViewModel
import com.melritia.shiva.R
import kotlinx.coroutines.CoroutineScope

@Composable fun NavigationScaffold(navController: NavController) = RouteScreen(R.string.route_card_purchase, navController)
fun NavigationScaffold(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { NavigationScaffold(navController) }
/** fetch_course: its view model (ServiceFactory 29) fetches the contents once shown (ActionCoroutine kind 14), then opens the dashboard. */
@Composable fun WordsNavHost(navController: NavController) {
    val viewModel: DictationViewModel = hiltViewModel()
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(viewModel, block = ActionCoroutine(viewModel, navController, null, 14) as suspend CoroutineScope.() -> Unit)
    RouteScreen(R.string.loading_message, navController)
}
fun WordsNavHost(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { WordsNavHost(navController) }
/** cuppon_popup: the first commit's close bar (ScreenContentLambda 10) over the billing store's content (11: on to purchase). */
@Composable fun MainScreen(navController: NavController) = Column(Modifier.fillMaxSize()) {
    ScreenContentLambda(navController, 10).invoke(currentComposer, 0)
    ScreenContentLambda(navController, 11).invoke(currentComposer, 0)
}
fun MainScreen(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { MainScreen(navController) }
