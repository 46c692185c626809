// Missing from the tree, written from DeferredActionRunner's last kind: the profile reloaded in the view model's scope,
// then the callback.
package app.profile

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProfileLaunchLambda(
    private val viewModel: ProfileViewModel,
    private val callback: () -> Unit,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ProfileViewModel.reload(viewModel)
        callback()
    }
}
