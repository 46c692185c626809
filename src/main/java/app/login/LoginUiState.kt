package app.login

import app.ui.screens.ErrorInfo
import app.ui.screens.PhoneNumberInputState

/**
 * Single snapshot for the login screen; loginStatus stays null until an SMS confirmation starts
 * loading.
 */
data class LoginUiState(
    val smsLoginApiError: ErrorInfo? = null,
    val googleLoginApiError: ErrorInfo? = null,
    val screenState: PhoneNumberInputState = PhoneNumberInputState.MAIN,
    val loginStatus: LoginOutcome? = null,
    val smsLoginStatus: LoggingInBySms = LoggingInBySms(),
    val googleLoginStatus: LoggingInState = LoggingInState(),
)
