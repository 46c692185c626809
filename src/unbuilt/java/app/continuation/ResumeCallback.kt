package app.continuation

import pd.d_2
import pd.g_2
import pd.n_2
import kotlinx.coroutines.CompletableDeferred

class ResumeCallback(
    val continuation: CompletableDeferred<Any?>,
    val kind: Int
) : g_2 {

    override fun a(call: d_2, response: retrofit2.Response) {
        when (kind) {
            0 -> {
                // For kind 0, S gets the body only when response.a.b() holds, and k0 gets a
                // NullPointerException if the body is null. Otherwise k0 gets an n_2 built from the response.
                if (response.a.b()) {
                    val body = response.b
                    if (body == null) {
                        continuation.k0(NullPointerException("Response body was null"))
                    } else {
                        continuation.S(body)
                    }
                } else {
                    continuation.k0(n_2(response))
                }
            }
            else -> continuation.S(response)
        }
    }

    override fun c(call: d_2, error: Throwable) {
        when (kind) {
            0 -> continuation.k0(error)
            else -> continuation.k0(error)
        }
    }
}
