package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import app.norsario.enums.LevelStatus

/**
 * Missing from the tree, written from app.ui.SwitchLambda kind 11: what the season page's level click does with the
 * level's status (LevelLoaderCoroutine's action): an opened [level] opens its board; a locked one opens nothing. The
 * view model, the snackbar state and [kind] (3 there) are the caller's captures.
 */
class CourseUpdateRequest(
    val viewModel: ViewModel,
    val navController: NavController,
    val level: Int,
    val snackState: MutableState<Any?>,
    val kind: Int,
) : (LevelStatus) -> Unit {
    override fun invoke(status: LevelStatus) {
        if (status == LevelStatus.OPENED) navController.navigate("norsario_play_board/$level")
    }
}
