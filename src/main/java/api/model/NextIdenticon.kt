/*
 * Pairs an id and file path with a Message and a status flag.
 */
package api.model

data class NextIdenticon(
    val data: Next,
    val message: Message,
    val status: Boolean
) {
    data class Next(
        val id: Int,
        val file_path: String,
    )
}
