package errorsync

/** Uploads up to [limit] stored error reports (SyncErrorReportsWorker runs it). */
interface ReportSyncer {
    suspend fun upload(limit: Int): UploadResult
}

/** The outcome of one [ReportSyncer.upload]. */
sealed interface UploadResult

/** More reports may wait; [code] 0 means the batch went through. */
class UploadRetryable(val code: Int) : UploadResult

/** The upload failed; the worker retries later. */
class UploadFailure : UploadResult

/** Every stored report went through; nothing waits. */
object UploadDone : UploadResult
