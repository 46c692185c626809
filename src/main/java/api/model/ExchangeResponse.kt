/*
 * Exchange reply: a request token plus user id and update time, all strings.
 */
package api.model

data class ExchangeResponse(
    val status: Boolean,
    val data: ExchangeData,
) {
    data class ExchangeData(
        val request_token: String,
        val user_id: String,
        val updated_at: String,
    )
}
