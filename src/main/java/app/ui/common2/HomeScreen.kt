// The norsario_hidden_words dialog's content screens.SoundDialogContent calls (kind 0), source form and the lowered form it calls.
package app.ui.common2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.norsario.NorsarioViewModel
import app.screen.RouteScreen
import app.screen.lowered
import app.sound.SoundViewModel
import com.melritia.shiva.R

/**
 * norsario_hidden_words: the level's hidden (bonus) words from this entry's app.norsario.NorsarioViewModel (SF 38, its
 * uiStateFlow as SuspendTask kind 20 fills it from the play manager's word statistics). The dialog's own composable is
 * not in the tree: the plain route body lists the words.
 */
@Composable fun HomeScreen(navController: NavController, soundViewModel: SoundViewModel) {
    val viewModel: NorsarioViewModel = hiltViewModel()
    val state = viewModel.uiStateFlow.collectAsState().value
    RouteScreen(R.string.route_norsario_hidden_words, navController, *state.hiddenWords.map { it.toString() }.toTypedArray())
}
fun HomeScreen(navController: NavHostController, soundViewModel: SoundViewModel, composer: Composer, changed: Int) =
    lowered(composer, changed) { HomeScreen(navController, soundViewModel) }
