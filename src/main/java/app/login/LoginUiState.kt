/*
 * Holds everything the login screen shows: separate API errors for SMS and Google login, which
 * input step is visible, the overall login outcome and each login method's own progress. The
 * companion copy rebuilds a state from a positional argument list followed by a mask.
 */
package app.login

import app.ui.screens.ErrorInfo
import app.util.maskedArgument
import app.ui.screens.PhoneNumberInputState

data class LoginUiState(
    val smsLoginApiError: ErrorInfo? = null,
    val googleLoginApiError: ErrorInfo? = null,
    val screenState: PhoneNumberInputState = PhoneNumberInputState.MAIN,
    val loginStatus: LoginOutcome? = null,
    val smsLoginStatus: LoggingInBySms = LoggingInBySms(),
    val googleLoginStatus: LoggingInState = LoggingInState(),
) {
    companion object {
        /** copy$default as SessionUpdateContinuation calls it: the six fields in order, then the mask (bit n set: field n kept). */
        @JvmStatic
        fun copy(state: LoginUiState, vararg values: Any?): LoginUiState {
            fun <T> value(index: Int, kept: T): T = maskedArgument(values, index, kept)
            // Arguments go in declaration order, because index n here matches bit n of the mask.
            return state.copy(value(0, state.smsLoginApiError), value(1, state.googleLoginApiError), value(2, state.screenState),
                value(3, state.loginStatus), value(4, state.smsLoginStatus), value(5, state.googleLoginStatus))
        }
    }
}
