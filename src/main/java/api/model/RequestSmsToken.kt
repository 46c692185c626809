/*
 * SMS token response; data is untyped Any, and message is required.
 */
package api.model

data class RequestSmsToken(
    val data: Any,
    val message: Message,
    val status: Boolean
) {
    data class Message(
        val code: String,
        val title: String
    )
}
