/*
 * Runs the mobile number token request and its resend countdown for LoginViewModel, with kind
 * picking the step. Kind 1 hands a kind-0 instance and the request job property to mc.h.y. Kind 0
 * runs the request through RequestRunner, mirroring its loading flag into
 * smsLoginStatus.requestingToken, then starts a kind-2 countdown, where each one-second delay
 * comes before its tick, so 60 arrives after one second and 0 after 61.
 */
package app.ui.compose2

import androidx.lifecycle.viewModelScope
import app.network.RequestRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MobileNumberTokenRequest(val state: LoginViewModel, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val repository = state.repository
                RequestRunner.runRequest(
                    repository.requestContext,
                    null,
                    { loading -> repository.mutableState.update { it.copy(smsLoginStatus = it.smsLoginStatus.copy(requestingToken = loading)) } },
                    { repository.requestMobileNumberToken() },
                    { response -> repository.onTokenResponse(response) },
                    { error -> repository.onTokenError(error) }
                )
                // Restart the countdown after each request
                state.countdownJob?.cancel(null)
                // Cancelling the stored job first stops an earlier countdown before the new one
                // replaces it.
                state.countdownJob = state.viewModelScope.launch(block = MobileNumberTokenRequest(state, 2))
            }
            1 -> mc.h.y(MobileNumberTokenRequest(state, 0), state::requestMobileNumberTokenJob)
            else -> {
                // Counts down from 60 to 0
                (60 downTo 0).asFlow()
                    .onEach { delay(1000) }
                    .collect { seconds -> state.onCountdownTick(seconds) }
            }
        }
    }
}
