package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.ui.common.BaseViewModel

/**
 * Missing from the tree, written from app.ui.SwitchLambda kind 11: the request to move the course to [level], with
 * the view model, nav controller and snackbar state of the screen that asked for it. [kind] is the caller's variant
 * (3 there).
 */
class CourseUpdateRequest(
    val viewModel: BaseViewModel,
    val navController: NavController,
    val level: Int,
    val snackState: MutableState<Any?>,
    val kind: Int,
)
