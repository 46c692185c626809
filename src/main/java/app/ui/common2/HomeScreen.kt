// The norsario_hidden_words dialog's content screens.SoundDialogContent calls (kind 0), source form and the lowered form it calls.
package app.ui.common2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.norsario.NorsarioScreenContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.norsario.NorsarioViewModel
import app.screen.lowered
import app.sound.SoundViewModel
import com.melritia.shiva.R

/**
 * norsario_hidden_words: the level's hidden (bonus) words from this entry's app.norsario.NorsarioViewModel (SF 38, its
 * uiStateFlow as SuspendTask kind 20 fills it from the play manager's word statistics): the progress over them, how many
 * remain, the words found, then the first commit's progress row (NorsarioScreenContent kind 0: the progress and "Got it",
 * which plays the close sound and closes). The dialog's own composable is not in the tree.
 */
@Composable fun HomeScreen(navController: NavController, soundViewModel: SoundViewModel) {
    val viewModel: NorsarioViewModel = hiltViewModel()
    val state = viewModel.uiStateFlow.collectAsState().value
    val progress = remember { mutableStateOf<Any?>(0f) }.also { it.value = state.progress }
    Surface {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.route_norsario_hidden_words))
            Text(stringResource(R.string.nors_remaining, state.remainingWord))
            state.hiddenWords.forEach { Text(it.toString()) }
            NorsarioScreenContent(navController, progress, soundViewModel).invoke(currentComposer, 0)
        }
    }
}
fun HomeScreen(navController: NavHostController, soundViewModel: SoundViewModel, composer: Composer, changed: Int) =
    lowered(composer, changed) { HomeScreen(navController, soundViewModel) }
