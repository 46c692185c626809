package app.data

import app.sync2.UserProfileViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Missing from the tree, written from its caller (app.download.UiActionLambda kind 16, logout, launched on the IO
 * dispatcher in the profile holder's scope): kind 0 resets the stored user info (UserProfileViewModel.refreshProfile).
 */
class RepositoryJob(private val repository: UserProfileViewModel, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> repository.refreshProfile()
            else -> throw IllegalArgumentException("RepositoryJob kind $kind")
        }
    }
}
