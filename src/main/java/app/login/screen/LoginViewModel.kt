/*
 * Keeps the login manager, exposes its state as loginState, and holds the job slot for Google
 * login.
 */
package app.login.screen

import androidx.lifecycle.ViewModel
import app.login.LoginManager
import app.login.LoginUiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

class LoginViewModel(loginManager: LoginManager) : ViewModel() {

	var loginByGoogleJob: Job? = null

	val loginManager: LoginManager = loginManager
	val loginState: StateFlow<LoginUiState> = loginManager.state
}
