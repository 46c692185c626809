/*
 * Missing from the tree, written from their one caller, MultiCaseSuspendLambda case 6 (the SMS code login through
 * network.RequestRunner): the steps around the request on the login manager's state, as the Google login's
 * (app.login.LoginSteps) and the manager's own code submission (submitMobileNumber) do them for the SMS login.
 */
package viewmodels

import app.login.LoggingInBySms
import app.shiva.core.toErrorType
import app.ui.screens.ErrorInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

/** The request's loading flag (kind 2): the login status is a fresh SMS login while loading, the code is confirming. */
class RequestCallback(private val viewModel: RequestViewModel, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        viewModel.mutableState.update { current ->
            current.copy(
                loginStatus = if (loading) LoggingInBySms() else current.loginStatus,
                smsLoginStatus = current.smsLoginStatus.copy(requestingToken = false, confirmingToken = loading),
            )
        }
    }
}

/** Kind 4, before the request: the last SMS login error is cleared. Kind 5, a failed request: its error is shown and
 * the code entered is cleared. */
class RequestStepBlock(private val viewModel: RequestViewModel, completion: Continuation<*>?, private val kind: Int) :
    suspend () -> Unit, suspend (Exception) -> Unit {
    override suspend fun invoke() {
        viewModel.mutableState.update { it.copy(smsLoginApiError = null) }
    }

    override suspend fun invoke(error: Exception) {
        viewModel.mutableState.update {
            it.copy(smsLoginApiError = ErrorInfo(error.toErrorType()), smsLoginStatus = it.smsLoginStatus.copy(smsToken = ""))
        }
    }
}

/** The request (kind 1): the login with the mobile number and the SMS code; a successful answer is the login status. */
class RequestSubmitBlock(
    private val viewModel: RequestViewModel,
    private val mobileNumber: String,
    private val smsToken: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val dashboard = viewModel.shivaApi.getApi().loginWithSmsToken(mobileNumber, smsToken)
        val loggedIn = with(viewModel) { dashboard.handleLoginSuccess() } ?: return
        viewModel.mutableState.update { it.copy(loginStatus = loggedIn) }
    }
}
