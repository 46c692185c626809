/*
 * Models a comments response as nested immutable data classes: a status flag and an untyped
 * message wrap one page of comments with paging fields, and each comment may carry an admin reply.
 */
package api.model

data class GetObtaNorCommentsResponse(
    val data: Data,
    val message: Any,
    val status: Boolean
) {
    /**
     * Only next and prev are nullable here, so callers must null-check both before following them.
     */
    data class Data(
        val has_more: Boolean,
        val items: Items,
        val next: String?,
        val per_page: Int,
        val prev: String?
    ) {
        /**
         * The list may hold null entries, so callers need to filter or null-check each one before
         * reading its fields.
         */
        data class Items(
            val comments: List<Comment?>
        ) {
            data class Comment(
                val admin_response: AdminComment?,
                val liked: Boolean,
                val verified: Boolean,
                val belong_to_current_user: Boolean,
                val likes_count: Int,
                val story_id: Int,
                val text: String,
                val user_name: String,
                val profile_image: String,
                val date: String,
                val id: Int
            ) {
                data class AdminComment(
                    val text: String,
                    val date: String,
                    val image: String
                )
            }
        }
    }
}
