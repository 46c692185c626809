// Route contents app.screen.ScreenContent calls (source form, and the lowered form it calls): speaking_list (key 22), learning_chain (24).
package app.gradient

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.calendar.CalendarScreenContent
import app.calendar.ChainViewModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.material.Text
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.produceState
import androidx.hilt.navigation.compose.hiltViewModel
import app.course.Speaking
import app.data.speakingsFlow
import app.ui8.ComposeLambda
import app.screen.RouteScreen
import app.screen.lowered
import app.screen.routeArg
import com.melritia.shiva.R

object GradientScreens {
    /**
     * speaking_list: the stored speakings (the speaking manager's table, PS 42, read again whenever it changes: a download
     * delivered to its row) as the first-commit list content ComposeLambda kind 11 fills it over SF 73; a card opens speaking_detail/{id}.
     */
    @Composable fun drawGradient(navController: NavController) {
        val viewModel: app.speaking.SpeakingViewModel = hiltViewModel()
        val speakings = produceState(emptyList<Speaking>(), viewModel) { viewModel.speakingManager.speakingRepository.speakingsFlow().collect { value = it } }
        Column {
            RouteScreen(R.string.listening_speaking_section, navController)
            LazyColumn { ComposeLambda(speakings, viewModel, navController, 11).invoke(this) }
        }
    }
    fun drawGradient(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { drawGradient(navController) }
    /** learning_chain: the first commit's top bar (jaldatec.ScreenContentLambda 8, "Learning chain", back), the current chain's length (jaldatec.ScreenLambda 19, hidden at 0) and the last chain's preview (18) of ChainViewModel's uiState,
     *  the longest chain and the repair credits, then the first-commit app.calendar.CalendarScreenContent (kind 0: the month and its days, a day's tap opening it; kind 1: the last chain's days). */
    @Composable fun drawGradientBorder(navController: NavController) {
        val viewModel: ChainViewModel = hiltViewModel()
        val uiState = remember { mutableStateOf(viewModel.uiState.value) }
        LaunchedEffect(viewModel) { viewModel.uiState.collect { uiState.value = it } }
        Column {
            app.jaldatec.ScreenContentLambda(navController, 8).invoke(currentComposer, 0)
            app.jaldatec.ScreenLambda(uiState as State<Any?>, 19).invoke(Unit, currentComposer, 0)
            app.jaldatec.ScreenLambda(uiState as State<Any?>, 18).invoke(Unit, currentComposer, 0)
            Text(stringResource(R.string.chain_longest, uiState.value.longestChain ?: 0))
            Text(stringResource(R.string.chain_repair_credits, uiState.value.currentRepairChainCount))
            CalendarScreenContent(uiState, viewModel, navController, 0)(this)
            CalendarScreenContent(uiState, viewModel, navController, 1)(this)
        }
    }
    fun drawGradientBorder(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { drawGradientBorder(navController) }
}
