/*
 * Kind 0 submits the given token through the repository; any other kind hands a kind-0 instance
 * and smsTokenJob to mc.h.y.
 */
package app.ui.compose2

import kotlinx.coroutines.CoroutineScope

class SmsTokenRequest(val state: LoginViewModel, val token: String, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> state.repository.submitToken(token)
            else -> mc.h.y(SmsTokenRequest(state, token, 0), state::smsTokenJob)
        }
    }
}
