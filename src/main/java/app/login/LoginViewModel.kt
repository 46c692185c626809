/*
 * Drives the phone-number login screen by keeping a LoginUiState in a state flow, requesting an
 * SMS code and confirming the code with the API. A confirmed login writes the returned dashboard
 * into user info storage and a file cache, queues a dashboard fetch and yields a
 * LoggedInSuccessfully. Its status tells the next screen to ask for notification permission, or
 * whether courses are already fetched. A failed confirmation clears the entered code and is
 * logged. Steps that need the context stop quietly once the context is gone.
 */
package app.login

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import api.model.Dashboard
import app.datastore.serializers.updateFromDashboard
import app.network.executeRequest
import app.shiva.chat.AppHelpers
import app.shiva.core.AnalyticsLogger
import app.shiva.core.toErrorType
import app.storage.DataStores
import app.sync.ShivaApiClient
import app.ui.screens.ApiError
import app.util.FileCache
import com.melritia.shiva.model.datastore.PrimarySetting
import com.melritia.shiva.util.ModelFirebase
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class LoginViewModel(
    context: Context,
    internal val shivaApi: ShivaApiClient,
    private val logger: AnalyticsLogger,
    private val analytics: FileCache
) {
    /**
     * Held weakly, and every use goes through get(); handleLoginSuccess returns null when the
     * reference has been cleared.
     */
    private val context: WeakReference<Context> = WeakReference(context)
    internal val requestContext: WeakReference<Context> get() = context
    /** The running code request and resend, each replaced by the next (PropertyAccessor kinds 1-3). */
    var sendJob: kotlinx.coroutines.Job? = null
    var resendJob: kotlinx.coroutines.Job? = null
    private val settingsFlow: Flow<PrimarySetting> =
        DataStores.getPrimarySetting(context).data

    /**
     * Every change goes through update, which reruns the lambda if another writer got in first, so
     * the nested copies do not drop a concurrent change.
     */
    val mutableState = MutableStateFlow(LoginUiState())

    val state = mutableState.asStateFlow()

    suspend fun submitMobileNumber(mobileNumber: String) {
        // Keeps at most the first four characters: "123456" gives "1234" and is sent, while "12"
        // is only stored and nothing is requested.
        val token = mobileNumber.take(4)
        mutableState.update { it.copy(smsLoginStatus = it.smsLoginStatus.copy(smsToken = token)) }
        // the token is confirmed as soon as four digits are entered
        if (token.length == 4) {
            if (token.length == 4) {
                // While loading, the outcome becomes a fresh LoggingInBySms and confirmingToken
                // follows the loading flag. requestingToken is cleared on every loading change.
                context.executeRequest(
                    onLoading = {
                        mutableState.update { current ->
                            current.copy(
                                loginStatus = if (it) LoggingInBySms() else current.loginStatus,
                                smsLoginStatus = current.smsLoginStatus.copy(requestingToken = false, confirmingToken = it)
                            )
                        }

                    },
                    onSuccess = { data: Dashboard ->
                        val loggedIn = data.handleLoginSuccess()
                        if (loggedIn != null) {
                            // Only a positive status with a live context reaches this point;
                            // otherwise the previous outcome stays.
                            mutableState.update { current ->
                                current.copy(
                                    loginStatus = loggedIn
                                )
                            }
                        }
                    },
                    request = {
                        shivaApi.getApi().loginWithSmsToken(mobileNumberWithZero, token)
                    },
                    onError = { exception ->
                        mutableState.update { current ->
                            current.copy(
                                smsLoginStatus = current.smsLoginStatus.copy(smsToken = ""))
                        }
                        // The refusal (an HTTP error status) becomes the SMS login's error to show.
                        @Suppress("UNCHECKED_CAST")
                        (SessionUpdateContinuation(this, null, 2) as suspend (ApiError?) -> Unit)(exception.toErrorType())
                        logger.logEvent("login_confirm_exception", listOf(ModelFirebase("type", exception.toErrorType().name)))
                        if (exception.toErrorType() == ApiError.UNKNOWN_ERROR) {
                            // Known error types are recorded only as an event, while unknown ones
                            // are also reported as exceptions.
                            logger.logException(exception)
                        }
                    }
                )
            }

        }
    }

    /**
     * Storage, cache and fetch queue are all handled before the next-step status is computed, so a
     * returned LoggedInSuccessfully means the user info is already written.
     */
    internal suspend fun Dashboard.handleLoginSuccess(): LoggedInSuccessfully? {

        if (status) {
            val appContext = context.get() ?: return null
            // Merges the dashboard data into the stored user info; updateData suspends until the
            // write completes.
            DataStores.getUserInfo(appContext).updateData { it.updateFromDashboard(data) }
            analytics.save(data)
            AppHelpers.enqueueDashboardFetch(context = appContext)
            logger.logEvent(
                "successful_login",
                listOf(ModelFirebase("source", "myket"))
            )
            return LoggedInSuccessfully(getFetchStatus())
        } else {
            return null
        }
    }

    suspend fun getFetchStatus(): CommitTextCommand {
        // The settings are read first, even when the permission check below replaces the result.
        val fetchStatus = when {
            isCourseFetched() -> CommitTextCommand.FETCHED
            else -> CommitTextCommand.NOT_FETCHED
        }
        // On Android 13 and later, a missing notification permission takes priority over the
        // course state. With no context, the check is skipped.
        context.get()?.let { context ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
            ) {
                return CommitTextCommand.NOTIFICATION_PERMISSION
            }
        }

        return fetchStatus
    }

    /**
     * Waits for the first stored settings value; a missing or false flag counts as not fetched.
     */
    suspend fun isCourseFetched(): Boolean =
        settingsFlow.first()?.isCourseFetched == true

    /**
     * Prefixes the stored number with a zero, so "9123456789" becomes "09123456789".
     */
    internal val mobileNumberWithZero: String
        get() = "0${state.value.smsLoginStatus.mobileNumber}"

    /** The SMS code request (app.ui.compose2.MobileNumberTokenRequest kind 0, sent and resent): the number with its zero. */
    suspend fun requestMobileNumberToken(): api.model.RequestSmsToken = shivaApi.getApi().requestSmsToken(mobileNumberWithZero)

    /** A code sent moves the screen to the SMS code step. */
    fun onTokenResponse(response: api.model.RequestSmsToken) {
        // A false status leaves the screen on its current step.
        if (response.status) mutableState.update { it.copy(screenState = app.ui.screens.PhoneNumberInputState.SMS) }
    }

    /**
     * Errors are only logged, and the UI state stays unchanged.
     */
    suspend fun onTokenError(error: Exception) = logger.logException(error)
}
