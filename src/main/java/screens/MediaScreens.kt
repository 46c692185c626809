// Route contents screens.SoundScreenContent calls (source form; Java calls the lowered one): game_mission (9). The tree has
// no screen for it (UiActionLambda 27's rows draw lessons): the plain list of its view model's missions (ServiceFactory 31),
// each with its gems, collected once achieved, and back.
package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.course.AchievementState
import app.gamestate.GameStateRepository
import app.sound.SoundViewModel
import com.melritia.shiva.R

object MediaScreens {
    @JvmStatic @Composable fun MediaSettingsScreen(navController: NavHostController, soundViewModel: SoundViewModel) {
        val viewModel: GameStateRepository = hiltViewModel()
        val missions = viewModel.missions.collectAsState(emptyList()).value
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.route_game_mission))
            missions.forEach { mission ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(mission.title, Modifier.weight(1f))
                    TextButton(onClick = { viewModel.consume(mission) }, enabled = mission.currentState == AchievementState.ACHIEVED_NOT_USED) {
                        Text(stringResource(R.string.mission_collect, mission.gem))
                    }
                }
            }
            TextButton(onClick = { navController.popBackStack() }) { Text(stringResource(R.string.ui_action_back)) }
        }
    }
}
