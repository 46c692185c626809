/*
 * Carries a request time and token under their own names.
 */
package api.model

data class SyncLevel(
    val requestTime: String,
    val requestToken: String
)
