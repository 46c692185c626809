package arman.map

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Box
import app.progress.ProgressStatus
import app.ui.SheetLevelCallback
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.content.ArmanContent
import app.fetch.MapViewModel
import app.sound.SoundViewModel

/**
 * Missing from the tree, written from its caller (app.fetch.MapScreen, MAP): the Arman map of the map view model's
 * state. Back (with the click), the current season's title and description, and the season's levels, those up to the
 * current level open to play; a changed season is reported to [onSeasonChanged]. A tapped level rises in the first
 * commit's level sheet (SheetLevelCallback / LevelEntrance), whose button opens the chat route through [onNavigate];
 * a tap outside the card closes it.
 */
@Composable
fun ArmanMapScreen(
    onNavigate: (Any?) -> Unit,
    onSeasonChanged: () -> Any?,
    onBack: () -> Any?,
    soundViewModel: SoundViewModel,
) {
    val viewModel: MapViewModel = hiltViewModel()
    val state by viewModel.mapState.collectAsState()
    val season = state.currentSeason
    val reached = state.currentLevel?.level ?: 0
    val selected = remember { MutableStateFlow<Any?>(null) }
    val picked by selected.collectAsState()
    LaunchedEffect(state.changedSeason) {
        if (state.changedSeason != null) onSeasonChanged()
    }
    Box(Modifier.fillMaxSize()) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = {
                soundViewModel.playClick()
                onBack()
            }) { Icon(Icons.Filled.ArrowBack, null) }
            Text(season?.title ?: "", style = MaterialTheme.typography.h6)
        }
        season?.description?.let { Text(it) }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(state.content.levels.filter { season == null || it.season_id == season.id }) { level ->
                Button(
                    onClick = {
                        soundViewModel.playClick()
                        selected.value = level
                    },
                    enabled = level.level <= reached,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(level.title)
                }
            }
        }
    }
    val status = if (((picked as? ArmanContent.Level2)?.level ?: reached) < reached) ProgressStatus.COMPLETED else ProgressStatus.NOT_STARTED
    SheetLevelCallback(Modifier, picked != null, {
        soundViewModel.playClick()
        onNavigate("arman_chat")
    }, { selected.value = null }, selected, 1.5f, 0.75f, status, 0).invoke()
    }
}
