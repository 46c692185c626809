// Route contents app.screen.ScreenContent calls (source form, and the lowered form it calls): grammar (key 0), review_vocabulary (1),
// learnt_vocabulary_list (2), speech_error (11), leitner_main (13), leitner_result (15), splash (25), review_request (28).
package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.compose.actions.DeferredActionRunner
import app.game.screen.ScreenActionFunction
import app.ui8.GrammarJobLauncher
import app.ui8.GrammarViewModel
import app.ui8.GrammarLambda
import app.ui8.GrammarCourseLambda
import app.actions.DispatchingCallback
import app.ui.actions.ContentCallback
import grammar.RowType
import app.review.CoursePlaybackViewModel
import com.melritia.shiva.model.content.VocabCourse
import exercise.NavigationAction
import exercise.VocabCourseItem
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.common.openMarketPage
import app.storage.DataStores
import app.ui.composables.AppUtils
import com.melritia.shiva.model.datastore.PrimarySetting
import com.melritia.shiva.worker.functionality.SubmitRatingWorker
import kotlinx.coroutines.launch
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.leitner.ReminderPolicy
import app.welvonex.VoiceRecognitionMonitor
import app.welvonex.VoiceSearchLauncher
import app.welvonex.VoiceStatus
import app.screen.RouteScreen
import app.jaldatec.ScreenContentLambda
import options.PopBackStackAction
import app.screen.lowered
import app.screen.routeArg
import com.melritia.shiva.R
import ui.RouteArgs

/** grammar: GrammarViewModel's lesson rows, each a first-commit GrammarCourseLambda (kind 8: the sentence and its translation; 7: an
 *  empty row); the first commit's GrammarLambda (showChoiceRow: the played fraction, seeking with DispatchingCallback 11, play/pause
 *  (scheduleRefresh: the lesson's sound on the player), the speed and the next speed (ScreenActionFunction 11)) and
 *  finish (GrammarJobLauncher 2, then DeferredActionRunner 24: the grammar challenges, or their result once finished). */
@Composable fun showCourseListScreen(navController: NavController) {
    val viewModel: GrammarViewModel = hiltViewModel()
    val rows by viewModel.courseList.collectAsState()
    val speed by viewModel.dataState.collectAsState()
    val finished = viewModel.flagState.collectAsState()
    val fraction by viewModel.playedFraction.collectAsState()
    Column {
        RouteScreen(R.string.grammar_section, navController)
        rows.forEach { GrammarCourseLambda(it, 0, if (it.rowType == RowType.EMPTY_ROW) 7 else 8)() }
        GrammarLambda(
            fraction, DispatchingCallback(1, viewModel, GrammarViewModel::class.java, "seekTo", "seekTo(F)V", 0, 11),
            { viewModel.viewModelScope.launch { viewModel.scheduleRefresh() } },
            ContentCallback(0, viewModel, GrammarViewModel::class.java, "playOrStop", "playOrStop()V", 0, 19),
            DispatchingCallback(1, viewModel, GrammarViewModel::class.java, "filterCourses", "filterCourses(Ltypes/FilterMode;)V", 0, 12),
            finished.value, speed, ScreenActionFunction(viewModel, 11), DeferredActionRunner(24, navController, finished), 0,
        )()
        TextButton(onClick = {
            viewModel.viewModelScope.launch {
                GrammarJobLauncher(viewModel, 2)()
                DeferredActionRunner(24, navController, finished)()
            }
        }) { Text(stringResource(R.string.grammar_finish)) }
    }
}
fun showCourseListScreen(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { showCourseListScreen(navController) }
/** review_vocabulary: CoursePlaybackViewModel's current word (its meaning), the course's first word on open, and the section's
 *  progress; Pronounce plays it, Next shows the course's next word (CoursePlaybackTask 1 then records it as done and pronounces it
 *  when set to). */
@Composable fun renderHomeScreen(navController: NavController) {
    val viewModel: CoursePlaybackViewModel = hiltViewModel()
    val state by viewModel.reviewState.collectAsState()
    val progress by viewModel.progress.collectAsState()
    val words = viewModel.courseManager.uiStateFlow.collectAsState().value.courseContent.vocabs.flatMap { it.vocab_course }
    val word = state.currentVocab
    LaunchedEffect(words) { if (viewModel.currentCourseFlow.value == null) viewModel.currentCourseFlow.value = words.firstOrNull() }
    Column {
        RouteScreen(R.string.review_practice, navController, routeArg(RouteArgs.SECTION_TYPE), word?.vocab, word?.translate, progress.toString())
        TextButton(onClick = viewModel::playPronunciation) { Text(stringResource(R.string.pronounce)) }
        TextButton(onClick = { viewModel.currentCourseFlow.value = words.getOrNull(words.indexOf(word) + 1) ?: words.firstOrNull() }) {
            Text(stringResource(R.string.action_next))
        }
    }
}
fun renderHomeScreen(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { renderHomeScreen(navController) }
/** learnt_vocabulary_list: the first commit's "Learnt words" app bar (options.PopBackStackAction's last kind: title, back), exercise.CourseViewModel's words (SF 87) in the first-commit rows (exercise.VocabCourseItem; a tap
 *  pronounces one, marked while it plays); its NavigationAction 0 (the exercise) and 1 (review again). */
@Suppress("UNCHECKED_CAST")
@Composable fun showHomeScreen(navController: NavController) {
    val viewModel: exercise.CourseViewModel = hiltViewModel()
    val courses = (viewModel.courses.collectAsState().value as List<*>?).orEmpty().filterIsInstance<VocabCourse>()
    val playing by viewModel.flag.collectAsState()
    val selected by viewModel.selectedCourse.collectAsState()
    val speak = K.o0(1, viewModel, exercise.CourseViewModel::class.java, "speak", "speak(Lcom/melritia/shiva/model/content/VocabCourse;)V", 0, 0)
    Column {
        PopBackStackAction(navController, 2).invoke(currentComposer, 0)
        LazyColumn(Modifier.weight(1f)) {
            items(courses.size, itemContent = VocabCourseItem(courses, playing, selected, speak) as @Composable LazyItemScope.(Int) -> Unit)
        }
        TextButton(onClick = NavigationAction(viewModel, navController, 0)) { Text(stringResource(R.string.practice_start)) }
        TextButton(onClick = NavigationAction(viewModel, navController, 1)) { Text(stringResource(R.string.review_practice)) }
    }
}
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
        RouteScreen(R.string.route_speech_error, navController)
        ScreenComponents.renderGoogleStatus(showDialog.value, playServices, googleApp, true, currentComposer, 0)
        if (playServices != VoiceStatus.OK) TextButton(onClick = VoiceSearchLauncher(playServices, context, showDialog, 0)) {
            Text(stringResource(R.string.speech_fix_play_services))
        }
        if (googleApp != VoiceStatus.OK) TextButton(onClick = VoiceSearchLauncher(googleApp, context, showDialog, 1)) {
            Text(stringResource(R.string.speech_fix_google_app))
        }
    }
}
fun showSummary(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { showSummary(navController) }
/** leitner_main: the first commit's app.callbacks.ScreenComposables kind 3 over SF 51's summary (lambda technique). */
@Suppress("UNCHECKED_CAST")
@Composable fun ShopScreen(navController: NavController) {
    val summary = hiltViewModel<ReminderPolicy>().summary.collectAsState()
    (app.callbacks.ScreenComposables(summary, navController, 3) as (Any?, Composer, Int) -> Unit)(null, currentComposer, 0)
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
/** review_request: the first commit's "Rate us" top bar (ScreenContentLambda 16: title, back), the stars (AppUtils.RatingBar); rating opens the app's market page, marks the user rated and queues
 *  SubmitRatingWorker (which tells the server); Later stores when the request was shown. Both close the screen. */
@Composable fun MainScreen(navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val close = { update: (PrimarySetting) -> PrimarySetting ->
        scope.launch {
            DataStores.getPrimarySetting(context).updateData(update)
            navController.popBackStack()
        }
    }
    Column {
        ScreenContentLambda(navController, 16).invoke(currentComposer, 0)
        AppUtils.RatingBar(5f, 0, 5, currentComposer) {
            context.openMarketPage(context.packageName)
            WorkManager.getInstance(context).enqueue(OneTimeWorkRequestBuilder<SubmitRatingWorker>().build())
            close { it.copy(userRated = true) }
        }
        TextButton(onClick = { close { it.copy(lastShowReviewRequest = System.currentTimeMillis()) } }) { Text(stringResource(R.string.review_request_later)) }
    }
}
fun MainScreen(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { MainScreen(navController) }
