package errorsync

import android.content.Context
import app.network.HttpErrorException
import app.storage.jsonStore
import app.sync.ShivaApiClient
import com.melritia.shiva.core.error.local.ErrorReportEvictionState
import com.melritia.shiva.core.error.sync.ErrorReportBatchItemDto
import com.melritia.shiva.core.error.sync.ErrorReportBatchRequest
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.serialization.Serializable

/** The error reports kept on the device until they are uploaded, oldest first. */
@Serializable
data class StoredErrorReports(val items: List<ErrorReportBatchItemDto> = emptyList())

val Context.errorReportStore by jsonStore("error_reports.json", StoredErrorReports.serializer())

/** How many reports were dropped (evicted) since the last upload, sent with the next batch. */
val Context.errorReportEvictionStore by jsonStore("error_report_eviction.json", ErrorReportEvictionState.serializer())

/**
 * SyncErrorReportsWorker's uploader: sends the oldest [upload] limit of the kept reports with the evicted count
 * (syncErrorReports) and drops those the server answered for, whatever their status (accepted, duplicate, rejected:
 * none is sent again). A full batch with more left: UploadRetryable(0), the worker uploads again; none left: UploadDone.
 * An HTTP error that may pass: UploadRetryable with its status; an unreachable server: UploadFailure.
 */
class StoredReportSyncer(private val context: Context, private val client: ShivaApiClient) : ReportSyncer {
    override suspend fun upload(limit: Int): UploadResult {
        val batch = context.errorReportStore.data.first().items.take(limit)
        if (batch.isEmpty()) return UploadDone
        val evicted = context.errorReportEvictionStore.data.first().evictedRowCount
        return try {
            val answered = client.getApi().syncErrorReports(ErrorReportBatchRequest(batch, evicted)).results.map { it.clientReportUuid }.toSet()
            context.errorReportEvictionStore.updateData { it.copy(evictedRowCount = it.evictedRowCount - evicted) }
            val left = context.errorReportStore.updateData { kept -> kept.copy(items = kept.items.filter { it.clientReportUuid !in answered }) }
            if (batch.size == limit && left.items.isNotEmpty() && answered.isNotEmpty()) UploadRetryable(0) else UploadDone
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpErrorException) {
            if (e.code == 408 || e.code == 429 || e.code in 500..599) UploadRetryable(e.code) else UploadFailure()
        } catch (e: IOException) {
            UploadFailure()
        }
    }
}
