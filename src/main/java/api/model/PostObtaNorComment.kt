/*
 * Wraps a comment_id and a status flag; message here is typed Any, not Message.
 */
package api.model

data class PostObtaNorComment(
    val data: Data,
    val message: Any,
    val status: Boolean
) {
    data class Data(
        val comment_id: Int,
    )
}
