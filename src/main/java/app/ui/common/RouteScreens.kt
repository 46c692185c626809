// Route contents app.screen.ScreenContent calls (source form, and the lowered form it calls): card_purchase (key 7), fetch_course (9), cuppon_popup (16).
package app.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.fillMaxSize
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
import kotlinx.coroutines.launch
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import app.settings.update.FetchState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.messages.ShowMessageLambda
import app.ui.compose2.ComposableLambda

/** card_purchase: the card to pay the subscription fee to (the purchase backend's, through PurchaseViewModel, ServiceFactory
 *  59), drawn by the first commit's ComposableLambda scene 2; a click on the card (its CardActionLambda 25 sets the flag)
 *  copies the number with ActionCoroutine kind 27, which says so. Nothing here unlocks: the subscription comes from the backend. */
@Suppress("UNCHECKED_CAST")
@Composable fun NavigationScaffold(navController: NavController) {
    val viewModel: app.purchase2.PurchaseViewModel = hiltViewModel()
    val state = viewModel.purchaseState.collectAsState()
    val copy = remember { mutableStateOf<Any?>(false) }
    val snackbar = remember { SnackbarHostState() }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    Column {
        RouteScreen(R.string.route_card_purchase, navController)
        ComposableLambda(state, viewModel, copy, 2).invoke(null, currentComposer, 0)
        SnackbarHost(snackbar)
    }
    if (copy.value == true) LaunchedEffect(Unit) {
        val show = ShowMessageLambda { message -> scope.launch { snackbar.showSnackbar(context.getString(message.resTitle)) } }
        (ActionCoroutine(viewModel, show, null, 27) as suspend CoroutineScope.() -> Unit)(this)
        copy.value = false
    }
}
fun NavigationScaffold(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { NavigationScaffold(navController) }
/** fetch_course: its view model (ServiceFactory 29) fetches the contents once shown (ActionCoroutine kind 14), then opens the dashboard;
 *  a stopped fetch shows its error and a retry that runs the same fetch. */
@Suppress("UNCHECKED_CAST")
@Composable fun WordsNavHost(navController: NavController) {
    val viewModel: DictationViewModel = hiltViewModel()
    val fetch = { ActionCoroutine(viewModel, navController, null, 14) as suspend CoroutineScope.() -> Unit }
    LaunchedEffect(viewModel, block = fetch())
    val fetchState by viewModel.fetcher.fetchState.collectAsState()
    val error by viewModel.fetcher.errorState.collectAsState()
    val scope = rememberCoroutineScope()
    if (fetchState == FetchState.FETCHING && error == null) RouteScreen(R.string.loading_message, navController)
    else Column {
        RouteScreen(R.string.loading_message, navController, error?.error?.name)
        TextButton(onClick = { scope.launch(block = fetch()) }) { Text(stringResource(R.string.retry)) }
    }
}
fun WordsNavHost(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { WordsNavHost(navController) }
/** cuppon_popup: the first commit's close bar (ScreenContentLambda 10) over the billing store's content (11: on to purchase). */
@Composable fun MainScreen(navController: NavController) = Column(Modifier.fillMaxSize()) {
    ScreenContentLambda(navController, 10).invoke(currentComposer, 0)
    ScreenContentLambda(navController, 11).invoke(currentComposer, 0)
}
fun MainScreen(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { MainScreen(navController) }
