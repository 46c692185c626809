package action

import kotlin.coroutines.Continuation
import profile.ProfileViewModel

/**
 * Missing from the tree, written from its caller jaldatec SuspendTask kind 18 (kind 2): each latest stored user info
 * the profile view model holds reloads the profile's edits from it.
 */
class StateAction(val viewModel: ProfileViewModel, completion: Continuation<*>?, val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        viewModel.repository.loadUserInfo()
    }
}
