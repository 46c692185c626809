package game

import androidx.navigation.NavController

/**
 * Written from its caller, app.ui.compose2.ComposableLambda scene 1 (another build's games screen): its three action
 * buttons, each opening a game: kind 0 snakes and ladders, 1 Norsario, 2 Arman. The view model is handed on and not read.
 */
class GameActionLambda(val viewModel: Any, val navController: NavController, val kind: Int) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            when (kind) {
                0 -> "ladder_play"
                1 -> "norsario_dashboard"
                2 -> "arman_intro"
                else -> throw IllegalStateException("GameActionLambda kind $kind is not written")
            }
        )
    }
}
