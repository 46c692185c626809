package progress

/** The outcome of fetching the learning progress from the server. */
sealed interface ProgressFetchResult

object ProgressLoaded : ProgressFetchResult

object ProgressFailure : ProgressFetchResult

class ProgressError : ProgressFetchResult

/** Fetches the learning progress the server holds. */
interface ProgressSource {
    suspend fun fetchProgress(): ProgressFetchResult
}

/** The outcome of uploading the learning progress. */
sealed interface ProgressUploadResult

object ProgressUploaded : ProgressUploadResult

object ProgressAlreadySynced : ProgressUploadResult

object ProgressRejected : ProgressUploadResult

class ProgressUploadError : ProgressUploadResult

/** Uploads the learning progress not yet on the server. */
interface ProgressRemote {
    suspend fun upload(): ProgressUploadResult
}
