// Route contents screens.SoundScreenContent calls (source form; Java calls the lowered one): norsario_season_detail/{SEASON_INDEX} (11).
package story

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.sound.SoundViewModel
import app.talvilia.ListSectionContent
import app.talvilia.NorsarioViewModel
import headerstate.HeaderState

object StoryScreens {
    /**
     * norsario_season_detail: the first commit's ListSectionContent over app.talvilia.NorsarioViewModel (SF 40): the season
     * (SEASON_INDEX) as its header, completed once every level has a star, and the season's levels; an opened level opens its board (SwitchLambda 11).
     */
    @JvmStatic @Composable fun showStoryScreen(navController: NavHostController, soundViewModel: SoundViewModel) {
        val viewModel: NorsarioViewModel = hiltViewModel()
        val levels = viewModel.uiState.collectAsState().value
        val season = viewModel.norsarioManager.selectedSeason.collectAsState().value
        val header = remember(season, levels) {
            mutableStateOf<Any?>(season?.let { HeaderState(it, levels.isNotEmpty() && levels.all { level -> (level.data?.star ?: 0) > 0 }) })
        }
        val list = remember(levels) { mutableStateOf<Any?>(levels) }
        val padding = remember { mutableStateOf<Any?>(0f) }
        ListSectionContent(48f, header, list, viewModel, soundViewModel, navController, padding).invoke(currentComposer, 0)
    }
}
