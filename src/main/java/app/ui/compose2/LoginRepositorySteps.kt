package app.ui.compose2

import app.login.LoggingInBySms
import app.login.LoginManager
import app.login.LoginUiState
import kotlinx.coroutines.flow.StateFlow

/*
 * Missing from the tree, written from the SMS code steps (SmsTokenSubmission, SmsTokenRequest): the names they read
 * on the login manager, mapped to what it has.
 */

/** The login screen's state. */
internal val LoginManager.uiState: StateFlow<LoginUiState> get() = state

/** The phone number entry of the state: the SMS login's status holds the number. */
internal val LoginUiState.phoneInput: LoggingInBySms get() = smsLoginStatus

internal val LoggingInBySms.number: String get() = mobileNumber

/** Confirms the typed code: the manager's code submission (it keeps the first four characters). */
internal suspend fun LoginManager.submitToken(token: String) = submitMobileNumber(token)
