// Route contents app.screen.ScreenContent calls (source form, and the lowered form it calls): grammar (key 0), review_vocabulary (1),
// learnt_vocabulary_list (2), speech_error (11), leitner_main (13), leitner_result (15), splash (25), review_request (28).
package app.ui6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.game.screen.NavigationActions
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.course.ChainLevel
import app.fetch.NavActionHandler
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.leitner.ReminderPolicy
import app.welvonex.VoiceRecognitionMonitor
import app.welvonex.VoiceSearchLauncher
import app.welvonex.VoiceStatus
import app.screen.RouteScreen
import app.screen.lowered
import app.screen.routeArg
import com.melritia.shiva.R
import ui.RouteArgs
import v8.LeitnerRepository

@Composable fun showCourseListScreen(navController: NavController) = RouteScreen(R.string.grammar_section, navController)
fun showCourseListScreen(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { showCourseListScreen(navController) }
@Composable fun renderHomeScreen(navController: NavController) = RouteScreen(R.string.review_practice, navController, routeArg(RouteArgs.SECTION_TYPE))
fun renderHomeScreen(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { renderHomeScreen(navController) }
@Composable fun showHomeScreen(navController: NavController) = RouteScreen(R.string.route_learnt_vocabulary_list, navController)
fun showHomeScreen(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { showHomeScreen(navController) }
/**
 * speech_error: what stands between the user and speech recognition for Play services and for the Google app (SF 75);
 * for each not OK, a button opens the screen that fixes it (VoiceSearchLauncher 0 and 1); an unknown one says so.
 */
@Composable fun showSummary(navController: NavController) {
    val monitor: VoiceRecognitionMonitor = hiltViewModel()
    val playServices by monitor.playServicesStatus.collectAsState()
    val googleApp by monitor.googleAppStatus.collectAsState()
    val context = LocalContext.current
    val showDialog = remember { mutableStateOf(false) }
    Column {
        RouteScreen(R.string.route_speech_error, navController, stringResource(R.string.speech_play_services_status, playServices.name),
            stringResource(R.string.speech_google_app_status, googleApp.name), if (showDialog.value) stringResource(R.string.speech_status_unknown) else null)
        if (playServices != VoiceStatus.OK) TextButton(onClick = VoiceSearchLauncher(playServices, context, showDialog, 0)) {
            Text(stringResource(R.string.speech_fix_play_services))
        }
        if (googleApp != VoiceStatus.OK) TextButton(onClick = VoiceSearchLauncher(googleApp, context, showDialog, 1)) {
            Text(stringResource(R.string.speech_fix_google_app))
        }
    }
}
fun showSummary(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { showSummary(navController) }
/**
 * leitner_main: today's due count with review (NavigationActions 7) and today's result (8), and a row per box with its
 * count that opens the box's list as NavActionHandler 12 does, over SF 51 (the Leitner cards).
 */
@Composable fun ShopScreen(navController: NavController) {
    val cards by hiltViewModel<ReminderPolicy>().cards.collectAsState()
    Column {
        RouteScreen(R.string.route_leitner_main, navController, stringResource(R.string.leitner_due_today, LeitnerRepository.selectDueWords(cards).size))
        TextButton(onClick = NavigationActions(navController, 7)) { Text(stringResource(R.string.leitner_start_review)) }
        TextButton(onClick = NavigationActions(navController, 8)) { Text(stringResource(R.string.leitner_today_result)) }
        for (box in ChainLevel.entries) TextButton(onClick = { NavActionHandler(navController, 12)(box) }) {
            Text(stringResource(R.string.leitner_box_count, box.name, cards.count { it.box == box }))
        }
    }
}
fun ShopScreen(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { ShopScreen(navController) }
/** leitner_result: today's reviewed words (LeitnerResultUiState of SF 51), the correct and incorrect counts, and review again. */
@Composable fun MainNavHost(navController: NavController) {
    val result by hiltViewModel<ReminderPolicy>().result.collectAsState()
    Column {
        RouteScreen(R.string.leitner_progress, navController, stringResource(R.string.correct) + ": " + result.correct,
            stringResource(R.string.answer_incorrect) + ": " + result.incorrect, *result.todayResult.map { it.vocab + " - " + it.translate }.toTypedArray())
        TextButton(onClick = NavigationActions(navController, 7)) { Text(stringResource(R.string.leitner_start_review)) }
    }
}
fun MainNavHost(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { MainNavHost(navController) }
/** splash: the app's name, then the first commit's way on (NavigationActions 17: the EDUCATION dashboard, popping splash). */
@Composable fun showWordListScreen(navController: NavController) {
    Text(stringResource(R.string.app_name))
    LaunchedEffect(navController) { NavigationActions(navController, 17)() }
}
fun showWordListScreen(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { showWordListScreen(navController) }
@Composable fun MainScreen(navController: NavController) = RouteScreen(R.string.route_review_request, navController)
fun MainScreen(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { MainScreen(navController) }
