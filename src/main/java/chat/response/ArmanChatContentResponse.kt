/*
 * Carries one chat step's content and progress state, with current credit, a summed duration and
 * an optional sync id.
 */
package chat.response

import app.course.ChatContent
import app.course.ProgressStatus

data class ArmanChatContentResponse(
    val synced_id: Int?,
    val current_credit: Int,
    val arman_duration_sum: Int,
    val chat_content: ChatContent,
    val state: ProgressStatus
)
