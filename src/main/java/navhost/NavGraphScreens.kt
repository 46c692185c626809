// Route contents screens.SoundScreenContent calls (source form; Java calls the lowered one): norsario_dashboard (10).
package navhost

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.res.stringResource
import app.fetch.NavActionHandler
import com.melritia.shiva.R
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.norsario.NorsarioScreenContent
import app.norsario.dashboard.ComposableSlot
import app.norsario.dashboard.DashboardViewModel
import app.norsario.models.SeasonProgress
import app.snackbar.SnackState
import app.sound.SoundViewModel
import app.ui.SwitchLambda
import app.ui4.LockedStateHolder

object NavGraphScreens {
    /**
     * norsario_dashboard: the first commit's pieces over DashboardViewModel (SF 37): the progress top bar
     * (NorsarioScreenContent kind 2), the level to play, the season badges (SwitchLambda kind 8 with DashboardLazyContent kind 0; a click is
     * kind 6, which opens an open season's detail or shows kind 7's message) and the message (ComposableSlot).
     */
    @JvmStatic @Composable fun ShowNavGraphScreen(navController: NavHostController, soundViewModel: SoundViewModel) {
        val viewModel: DashboardViewModel = hiltViewModel()
        val uiState = viewModel.uiStateFlow.collectAsState()
        val progress: State<Float> = remember { derivedStateOf { uiState.value.seasonProgress } }
        val snack = remember { mutableStateOf<Any?>(null) }
        val positions = remember { mutableStateMapOf<Int, Any>() }
        val messages = remember { LockedStateHolder() }
        val context = LocalContext.current
        LaunchedEffect(snack.value) {
            (snack.value as SnackState?)?.let { messages.runExclusive<Any?>(context.getString(it.messageRes), null, SnackbarDuration.Short) }
        }
        Box(Modifier.fillMaxSize()) {
            Column {
                NorsarioScreenContent(navController, soundViewModel, progress).invoke(currentComposer, 0)
                val onSeasonClick = SwitchLambda(viewModel, navController, soundViewModel, snack, 6)
                val seasons = uiState.value.seasons.map { SeasonProgress(it, true) }
                LazyRow { SwitchLambda({ seasons }, uiState.value.currentSeason, onSeasonClick, positions, 8).invoke(this) }
                // The level to play opens its board (NavActionHandler kind 3).
                uiState.value.levelToPlay?.let { level ->
                    TextButton(onClick = { NavActionHandler(navController, 3)(level) }) { Text(stringResource(R.string.nors_play_level, level)) }
                }
            }
            with(ComposableSlot(messages, 0)) { Content(messages) }
        }
    }
}
