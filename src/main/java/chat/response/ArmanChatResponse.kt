/*
 * Wraps a chat reply as a status flag, an optional message holding a credit error code, and
 * optional content.
 */
package chat.response

import api.model.CreditErrorCode

data class ArmanChatResponse(
    val status: Boolean,
    val message: Message?,
    val data: ArmanChatContentResponse?
){
    data class Message(
        val code: CreditErrorCode
    )
}
