package chat

import kotlinx.coroutines.CoroutineScope

/** Missing from the tree, written from its user (AppHelpers.ChatScreen, keyed on it): tells the view model whether the
 *  course's own colours are shown. */
class ThemeSyncTask(
    private val viewModel: ChatViewModel,
    private val courseStyled: Boolean,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.courseStyledState.value = courseStyled
    }
}
