package api.model

data class ExchangeResponse(
    val status: Boolean,
    val data: Data,
) {
    data class Data(
        val request_token: String,
        val user_id: String,
        val updated_at: String,
    )
}
