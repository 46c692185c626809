package app.ui.compose

import app.profile.ErrorType
import app.sync2.UserProfileViewModel
import app.sync2.showResult

/**
 * Missing from the tree, written from its caller (DispatchingCallback kind 19, the profile picture's pick): an outcome
 * report on [repository], [kind] picks it; kind 5 shows the outcome's message in the profile snack bar.
 */
class ErrorCallback(private val repository: UserProfileViewModel, private val kind: Int) : (ErrorType, Boolean) -> Unit {
    override fun invoke(type: ErrorType, showMessage: Boolean) {
        check(kind == 5) { "ErrorCallback kind $kind is not written" }
        repository.showResult(type, showMessage)
    }
}
