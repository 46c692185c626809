package game

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.content.mapping.NavigateAction
import app.course.ThemeOption
import app.game.GameViewModel
import app.model.CourseItemType
import kotlinx.coroutines.launch

/**
 * Written from its caller, app.ui.compose2.ComposableLambda scene 1 (another build's games screen): its three action
 * buttons, each the hub's open-or-download of a game (GameViewModel.startDownload): kind 0 snakes and ladders, 1 Norsario,
 * 2 Arman. The openers are NavigateAction's paired ids: 15 ladder_play while the ladder game is on, else 16
 * ladder_and_snake_end_game (the free game's end); 13/14 norsario_dashboard; 11/12 arman_intro.
 */
class GameActionLambda(val viewModel: GameViewModel, val navController: NavController, val kind: Int) : () -> Unit {
    /** The game this button opens (its title labels the button). */
    val game: ThemeOption get() = when (kind) { 0 -> ThemeOption.SNAKES_AND_LADDERS; 1 -> ThemeOption.NORSARIO; else -> ThemeOption.ARMAN }

    override fun invoke() {
        val (type, onLadder, onDefault) = when (kind) {
            0 -> Triple(CourseItemType.SNAKES_AND_LADDERS, 15, 16)
            1 -> Triple(CourseItemType.NORSARIO, 13, 14)
            2 -> Triple(CourseItemType.ARMAN, 11, 12)
            else -> throw IllegalStateException("GameActionLambda kind $kind is not written")
        }
        viewModel.viewModelScope.launch {
            viewModel.startDownload(type, false, { NavigateAction(navController, onLadder)() }, { NavigateAction(navController, onDefault)() })
        }
    }
}
