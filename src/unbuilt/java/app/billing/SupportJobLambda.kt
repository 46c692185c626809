/*
 * Token 0 opens support with the given request. Any other token does this through replaceJob under
 * supportJob by calling this method again with token 0.
 */
package app.billing

import app.support.SupportRequest
import app.util.replaceJob
import com.melritia.shiva.util.Support

internal suspend fun SubscriptionViewModel.supportJobLambda(token: Int, support: Support, request: SupportRequest) {
    when (token) {
        0 -> {
            supportLauncher.openSupport(support, request)
        }
        else -> {
            replaceJob(this::supportJob) {
                supportJobLambda(0, support, request)
            }
        }
    }
}
