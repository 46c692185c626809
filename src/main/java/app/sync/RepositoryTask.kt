package app.sync

import app.sync2.UserProfileViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Missing from the tree, written from its caller (app.download.UiActionLambda kind 16, logout, launched on the main
 * dispatcher in the profile holder's scope): kind 6 drops the profile edits and messages that were on show.
 */
class RepositoryTask(private val repository: UserProfileViewModel, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6 -> {
                repository.userProfileState.value = null
                repository.snackBarStatus.value = null
                repository.messageState.value = null
            }
            else -> throw IllegalArgumentException("RepositoryTask kind $kind")
        }
    }
}
