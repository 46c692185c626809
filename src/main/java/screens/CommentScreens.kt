// Route contents screens.RouteContent calls (source form; Java calls the lowered one): ladder_and_snake_result (10).
package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.ladder.LadderSnakeViewModel
import app.ladder.UserAnswer
import app.ladder2.LastLevelStats
import app.jaldatec.ScreenLambda
import app.core.toPersianDigits
import com.melritia.shiva.R

object CommentScreens {
    /** ladder_and_snake_result (no first-commit screen; the level-up's Next opens it): the game's result over the stored
     *  answers (LadderSnakeViewModel, ServiceFactory 44): the level just finished (the level change the level-up's Next leaves) and its right and wrong answers (the first commit's rows); Next goes
     *  back to the board. */
    @JvmStatic @Composable fun CommentService(navController: NavHostController) {
        val viewModel = hiltViewModel<LadderSnakeViewModel>()
        val answers = viewModel.ladderState.collectAsState().value
        val level = viewModel.ladderAndSnakeManager.levelChangeFlow.collectAsState().value.previousLevel ?: 0
        val ofLevel = answers.filter { it.level == level }
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.route_ladder_and_snake_result))
            Text(stringResource(R.string.game_level, level.toString()))
            // The level's right and wrong answers: the first commit's rows over LastLevelStats (ScreenLambda kinds 12 and 13),
            // in Persian digits as ContentCaseLambda 23 makes it.
            val stats = remember(ofLevel) { mutableStateOf(LastLevelStats(ofLevel.count { it.userAnswer == UserAnswer.CORRECT_ANSWER }.toString().toPersianDigits(),
                ofLevel.count { it.userAnswer == UserAnswer.INCORRECT_ANSWER }.toString().toPersianDigits())) }
            for (kind in listOf(12, 13)) ScreenLambda(stats, kind)(this, currentComposer, 0)
            TextButton(onClick = { navController.popBackStack() }) { Text(stringResource(R.string.game_next)) }
        }
    }
}
