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
import vocab.leitner.LeitnerViewModel

@Composable fun InfoDialog(navController: NavController) = RouteScreen(R.string.route_reset_course, navController)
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
@Composable fun HintDialog(navController: NavController) = RouteScreen(R.string.route_support_screen, navController,
    *Support.entries.map { stringResource(it.title) + ": " + stringResource(it.desc) }.toTypedArray())
fun HintDialog(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { HintDialog(navController) }
@Composable fun TipDialog(navController: NavController) = RouteScreen(R.string.route_disable_speech_dialog, navController)
fun TipDialog(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { TipDialog(navController) }
@Composable fun NoticeDialog(navController: NavController) = RouteScreen(R.string.route_skill_detail, navController, routeArg("SKILL_DETAIL"))
fun NoticeDialog(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { NoticeDialog(navController) }
@Composable fun CardDialog(navController: NavController) = RouteScreen(R.string.dictionary, navController, routeArg("WORD"))
fun CardDialog(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { CardDialog(navController) }
