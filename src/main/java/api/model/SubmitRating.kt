package api.model

/**
 * data elements stay untyped.
 */
data class SubmitRating(
    val data: List<Any>,
    val message: Message,
    val status: Boolean
)
