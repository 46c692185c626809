package app.login

import app.shiva.core.toErrorType
import app.ui.screens.ErrorInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

/*
 * Missing from the tree, written from their one caller, app.login.screen.GoogleLoginCoroutine (the Google login's
 * request through network.RequestRunner): the steps around the request, on the login manager's state. Each takes the
 * kind and completion its frame-form caller builds it with.
 */

/** The request's loading flag as the Google login's status (kind 2). */
class LoginManagerAction(private val manager: LoginManager, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        manager.mutableState.update { it.copy(googleLoginStatus = LoggingInState(loading)) }
    }
}

/** Before the request: the last Google login error is cleared. */
class LoginPreparationTask(private val manager: LoginManager, completion: Continuation<*>?, private val kind: Int) :
    suspend () -> Unit {
    override suspend fun invoke() {
        manager.mutableState.update { it.copy(googleLoginApiError = null) }
    }
}

/** A failed request: its error type is the Google login's error to show. */
class LoginCompletionTask(private val manager: LoginManager, completion: Continuation<*>?, private val kind: Int) :
    suspend (Exception) -> Unit {
    override suspend fun invoke(error: Exception) {
        manager.mutableState.update { it.copy(googleLoginApiError = ErrorInfo(error.toErrorType())) }
    }
}
