/*
 * Describes the init reply, whose data gives the session id, progress state, current and total
 * step counts, level id, and hint and translate usage counts.
 */
package chat.response

import app.course.ProgressStatus

data class ArmanInitResponse(
    val status: Boolean,
    val message: Any?,
    val data: Data
){
    data class Data(
        val id: Int,
        val state: ProgressStatus,
        val current_step: Int,
        val level_id: Int,
        val total_steps: Int,val hint_usage: Int,
        val translate_usage: Int
    )
}
