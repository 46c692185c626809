package app.sync2

import kotlinx.coroutines.launch

/** The profile view model's refresh (DispatchLambda kind 0): its refreshProfile, run in its coroutine scope. */
class ProfileRefresher(private val viewModel: UserProfileViewModel) {
    fun refresh() {
        viewModel.coroutineScope.launch { viewModel.refreshProfile() }
    }
}
