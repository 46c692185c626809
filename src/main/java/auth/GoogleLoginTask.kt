package auth

import app.login.LoginManager
import callbacks.LoginCallback
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

/**
 * Missing from the tree, written from its one caller (app.login.screen.GoogleLoginCoroutine): the Google login request
 * with the ID token the sign-in got. A successful answer is handled as the SMS login's (user info stored, dashboard
 * fetch queued, fetch status found), becomes the login status, and [callback] gets the fetch status; an answer with
 * status false changes nothing, as for the SMS login.
 */
class GoogleLoginTask(
    private val manager: LoginManager,
    private val credential: String,
    private val callback: LoginCallback,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val dashboard = manager.shivaApi.getApi().loginWithGoogle(credential)
        val loggedIn = with(manager) { dashboard.handleLoginSuccess() } ?: return
        manager.mutableState.update { it.copy(loginStatus = loggedIn) }
        callback(loggedIn.fetchStatus)
    }
}
