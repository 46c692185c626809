// Dialog contents popups.DialogContent calls (source form, and the lowered form it calls): reset_course (kind 3), leitner_detail/{LEITNER_ID} (5),
// support_screen (7: the support channels), disable_speech_dialog (11), skill_detail/{SKILL_DETAIL} (13), dictionary_fetch/{WORD} (16).
package app.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.screen.lowered
import app.screen.routeArg
import com.melritia.shiva.R
import androidx.compose.ui.res.stringResource
import com.melritia.shiva.util.Support
import vocab.leitner.LeitnerScreenContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import app.jaldatec.ScreenContentLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.coroutine4.SupportViewModel
import app.shiva.navigation.LambdaDispatcher
import app.ui6.ComposableHelpers
import app.ui6.ComposeUtil
import androidx.lifecycle.viewModelScope
import app.game.screen.StateSetterFunction
import app.reset.ResetQuizCoroutine
import app.reset.ResetQuizViewModel
import kotlinx.coroutines.launch
import vocab.leitner.LeitnerViewModel
import kotlinx.coroutines.flow.update
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import app.challenge.ui.ShivaSuspendLambda

/**
 * reset_course: the confirm dialog (ComposeUtil.ConfirmDialog, restarting as the first commit's ResetCourseDialogContent) over this entry's ResetQuizViewModel (SF 61); confirming runs
 * ResetQuizCoroutine (mode 1: under the view model's reset job, CourseManager.finishCourse) and leaves when it is done.
 */
@Composable fun InfoDialog(navController: NavController) {
    val viewModel: ResetQuizViewModel = hiltViewModel()
    val doneState = remember { mutableStateOf<Any>(false) }
    LaunchedEffect(doneState.value) { if (doneState.value == true) navController.popBackStack() }
    ComposeUtil.ConfirmDialog(R.drawable.ic_info, R.string.route_reset_course, R.string.reset_course_message, R.string.action_reset, true,
        { navController.popBackStack() }, {
        viewModel.viewModelScope.launch { ResetQuizCoroutine(viewModel, StateSetterFunction(doneState, 2), 1)(this) }
    }, currentComposer, 0, 0)
}
fun InfoDialog(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { InfoDialog(navController) }
/**
 * leitner_detail/{LEITNER_ID}: the card's detail (vocab.leitner.LeitnerScreenContent) with the view model of this entry,
 * whose saved state carries the id; the plain route body while the card loads. Closing the detail leaves the dialog.
 */
@Composable fun ChoiceDialog(navController: NavController) {
    val viewModel: LeitnerViewModel = hiltViewModel()
    val detailState = remember { mutableStateOf(viewModel.uiState.value) }
    val showState = remember { mutableStateOf(true) }
    LaunchedEffect(viewModel) { viewModel.uiState.collect { detailState.value = it } }
    LaunchedEffect(showState.value) { if (!showState.value) navController.popBackStack() }
    val card = detailState.value.vocab
    if (card == null) RouteScreen(R.string.route_leitner_detail, navController, routeArg("LEITNER_ID"))
    else LeitnerScreenContent(16.dp, card, viewModel, detailState, showState, navController)
}
fun ChoiceDialog(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { ChoiceDialog(navController) }
/**
 * support_screen: the first commit's "Support" top bar (ScreenContentLambda 15: title, back), then the support channels (Support) as app.ui6.ComposableHelpers.renderSupportButton draws them (the
 * row app.coroutine4.SupportContent restarts); a click runs the route table's kind 0 with this entry's SupportViewModel
 * (SF 80), which opens the channel through SupportLauncher.
 */
@Composable fun HintDialog(navController: NavController) {
    val viewModel: SupportViewModel = hiltViewModel()
    val context = LocalContext.current
    Surface {
        Column(Modifier.padding(16.dp)) {
            ScreenContentLambda(navController, 15).invoke(currentComposer, 0)
            @Suppress("UNCHECKED_CAST")
            val onClick = LambdaDispatcher(0, viewModel, context) as (Support) -> Unit
            Support.entries.forEach { ComposableHelpers.renderSupportButton(Modifier, 8.dp, false, it, onClick, currentComposer, 0, 0) }
        }
    }
}
fun HintDialog(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { HintDialog(navController) }
/**
 * disable_speech_dialog (NavigationActions 16 from the section challenge): confirm turns speech answers off for this
 * session (the course manager's speechDisabledOnCurrentSession, PS 71 through SF 21) and closes; close only closes.
 */
@Composable fun TipDialog(navController: NavController) {
    val courseManager = hiltViewModel<app.course4.CourseViewModel>().courseManager
    Column {
        RouteScreen(R.string.route_disable_speech_dialog, navController)
        TextButton(onClick = {
            courseManager.uiState.update { it.copy(speechDisabledOnCurrentSession = true) }
            navController.popBackStack()
        }) { Text(stringResource(R.string.ok_button)) }
    }
}
fun TipDialog(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { TipDialog(navController) }
@Composable fun NoticeDialog(navController: NavController) = RouteScreen(R.string.route_skill_detail, navController, routeArg("SKILL_DETAIL"))
fun NoticeDialog(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { NoticeDialog(navController) }
/**
 * dictionary_fetch/{WORD}: its view model course.ui.WordViewModel (SF 20) takes the route's word (ShivaSuspendLambda
 * kind 7) and shows it; the button goes on to the word's dictionary page (kind 5: word_detail/DICTIONARY/{word}).
 */
@Composable fun CardDialog(navController: NavController) {
    val viewModel: course.ui.WordViewModel = hiltViewModel()
    val state = viewModel.wordFlow.collectAsState()
    val scope = rememberCoroutineScope()
    LaunchedEffect(viewModel) { (ShivaSuspendLambda(viewModel, viewModel.savedStateHandle, 7) as suspend (Any?) -> Any?)(null) }
    Surface {
        Column(Modifier.padding(16.dp)) {
            Text(state.value.resolvedWord)
            TextButton(onClick = { scope.launch { (ShivaSuspendLambda(state, navController, 5) as suspend (Any?) -> Any?)(null) } }) {
                Text(stringResource(R.string.dictionary))
            }
        }
    }
}
fun CardDialog(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { CardDialog(navController) }
