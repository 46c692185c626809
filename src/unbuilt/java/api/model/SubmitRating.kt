package api.model

/**
 * message is read as DownloadProgress, while data elements stay untyped.
 */
data class SubmitRating(
    val data: List<Any>,
    val message: DownloadProgress,
    val status: Boolean
)
