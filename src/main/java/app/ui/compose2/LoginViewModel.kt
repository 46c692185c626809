package app.ui.compose2

import androidx.lifecycle.ViewModel
import app.login.LoginManager
import app.login.LoginUiState
import app.login.LoggingInState
import app.login.SmsLoginState
import app.ui.compose4.PhoneNumberInputState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * phoneInput and loadingFlow are also written by the countdown collector in UiEventCollector, kind
 * 0.
 */
class LoginViewModel(
    val loginManager: LoginManager
) : ViewModel() {

    val loginState = loginManager.state
    val phoneInput: MutableStateFlow<String> = MutableStateFlow("")
    val phoneInputState: StateFlow<String> = phoneInput.asStateFlow()
    /**
     * Starts true; each countdown tick then sets it to whether seconds remain.
     */
    val loadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val loadingState: StateFlow<Boolean> = loadingFlow.asStateFlow()

    val retryHandler = RetryHandler(this, 2)
    var sendJob: Job? = null
    var verifyJob: Job? = null
    var countdownJob: Job? = null
    /** The code request's running job, replaced by the next (MobileNumberTokenRequest kind 1). */
    var requestMobileNumberTokenJob: Job? = null
    /** The seconds until a code may be sent again. */
    val secondsLeft = MutableStateFlow(0)

    /** A countdown tick (MobileNumberTokenRequest): the seconds left, and through UiEventCollector kind 0 whether the countdown runs. */
    suspend fun onCountdownTick(seconds: Int) {
        secondsLeft.value = seconds
        UiEventCollector(this, 0).emit(seconds)
    }
    /** The SMS code submission's running job, replaced by the next (SmsTokenSubmission). */
    var smsTokenJob: Job? = null

    /** The name the SMS code steps read the login manager by. */
    val repository: LoginManager get() = loginManager

    /**
     * Cancels the countdown before resetting, so a pending tick cannot rewrite the flows
     * afterwards. Also resets the manager's shared state to defaults.
     */
    override fun onCleared() {
        countdownJob?.cancel()
        loadingFlow.value = false
        phoneInput.value = ""
        loginManager.mutableState.value = LoginUiState()
    }

    /**
     * Returns to phone entry and clears the statuses, keeping every other field of the previous
     * state.
     */
    fun resetState() {
        loginManager.mutableState.update { previous ->
            previous.copy(
                screenState = PhoneNumberInputState.MAIN,
                loginStatus = null,
                smsLoginStatus = SmsLoginState(),
                googleLoginStatus = LoggingInState(false)
            )
        }
    }
}
