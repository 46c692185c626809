/*
 * Kind 0 formats a token from the token source and the phone number in the repository's current UI
 * state at call time, then submits it; any other kind hands a kind-0 instance and smsTokenJob to
 * mc.h.y.
 */
package app.ui.compose2

import app.lesson.state.TokenSource
import app.login.token.formatToken
import kotlinx.coroutines.CoroutineScope

class SmsTokenSubmission(val state: LoginViewModel, val tokenSource: TokenSource, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val repository = state.repository
                val phoneNumber = repository.uiState.value.phoneInput.number
                repository.submitToken(formatToken(tokenSource, phoneNumber))
            }
            else -> mc.h.y(SmsTokenSubmission(state, tokenSource, 0), state::smsTokenJob)
        }
    }
}
