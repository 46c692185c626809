// Route contents under the names screens.RouteContent (0: user_dashboard; 11: share_shiva, which the tree lacks; the default,
// conversation) and SoundScreenContent (0: leitner_review) call.
package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.conversation.ConversationContent
import app.conversation.ConversationDataState
import app.conversation.PlaylistViewModel
import app.ui6.DrawerStates
import com.melritia.shiva.model.content.ConversationRow
import androidx.navigation.NavHostController
import app.jaldatec.ScreenContentLambda
import app.sound.SoundViewModel
import com.melritia.shiva.R

object CommonScreens {
    @JvmStatic
    @Composable
    fun AvatarPickerScreen(navController: NavHostController) = app.ui6.ProfileScreens.ProfileRoute(navController)

    @JvmStatic
    @Composable
    fun ShowNorsarioText(navController: NavHostController, soundViewModel: SoundViewModel) =
        app.ui6.ProfileScreens.SoundScreen(navController, soundViewModel)

    /** share_shiva: the first commit's "Share" top bar (ScreenContentLambda 27: title, back). */
    @JvmStatic
    @Composable
    fun Level_1_1_UserScreen(navController: NavHostController) = ScreenContentLambda(navController, 27).invoke(currentComposer, 0)

    /** conversation: the rows of PlaylistViewModel's state (first-commit DrawerStates.ConversationRowContent; a tap plays or stops
     *  the row; each shows its translation while the panel's translation is on) above the first-commit player panel,
     *  app.conversation.ConversationContent kind 1. */
    @JvmStatic
    @Composable
    fun showProgressScreen(navController: NavHostController) {
        val viewModel: PlaylistViewModel = hiltViewModel()
        val dataState = remember { mutableStateOf<Any?>(viewModel.state.value) }
        LaunchedEffect(viewModel) { viewModel.state.collect { dataState.value = it } }
        val panelState = remember { mutableStateOf<Any?>(false) }
        val data = dataState.value as ConversationDataState
        Column {
            LazyColumn(Modifier.weight(1f)) {
                items(data.showingList.filterIsInstance<ConversationRow>()) { row ->
                    DrawerStates.ConversationRowContent(row, { data.translationEnabled }, row.is_playing) { viewModel.playOrStop(it) }
                }
            }
            // The tree names no sound items for the selector (the panel keeps its drop-down closed).
            ConversationContent(viewModel, dataState, panelState, emptyList<Any>())(currentComposer, 0)
        }
    }
}
