package app.login.screen

import androidx.lifecycle.ViewModel
import app.login.LoginManager
import app.login.LoginUiState
import kotlinx.coroutines.Job
import app.flow2.T_2

class LoginViewModel(loginManager: LoginManager) : ViewModel() {

	/**
	 * Null until assigned; the Google launcher hands this property to JobRunner.
	 */
	var loginByGoogleJob: Job? = null

	val loginManager: LoginManager = loginManager
	/**
	 * Read once from loginManager.state at construction.
	 */
	val loginState: T_2<LoginUiState> = loginManager.state
}
