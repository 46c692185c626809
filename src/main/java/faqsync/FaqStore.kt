package faqsync

import android.content.Context
import app.network.HttpErrorException
import app.storage.jsonStore
import app.sync.ShivaApiClient
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.serialization.Serializable

/** One FAQ entry as the server gives it (getFaqs) and the app keeps it. */
@Serializable
data class FaqEntry(val id: Int, val category: String? = null, val question: String, val answer: String)

/** An FAQ usefulness vote as syncFaqUsefulness takes it. */
data class FaqVote(val faq_id: Int, val useful: Boolean)

/** The views of one FAQ entry not yet sent, as syncFaqViews takes them. */
data class FaqViews(val faq_id: Int, val views: Int)

/** getFaqs' answer. */
class FaqsResponse(val status: Boolean, val data: List<FaqEntry>?)

/**
 * The FAQ state kept on the device: the entries last fetched, the usefulness votes not yet sent (entry id to vote) and
 * the views not yet sent (entry id to count). Map keys are the ids as text, the form JSON objects take.
 */
@Serializable
data class FaqState(
    val faqs: List<FaqEntry> = emptyList(),
    val usefulness: Map<String, Boolean> = emptyMap(),
    val views: Map<String, Int> = emptyMap(),
)

val Context.faqStore by jsonStore("faq.json", FaqState.serializer())

/** A call that ends Done, Failed when the server refused it or answered an HTTP error, Error when it could not be made. */
private suspend fun faqCall(call: suspend () -> Boolean): FaqSyncResult = try {
    if (call()) Done else Failed()
} catch (e: CancellationException) {
    throw e
} catch (e: HttpErrorException) {
    Failed()
} catch (e: IOException) {
    Error
}

/** FetchFaqsWorker's use case: the server's FAQ entries replace the kept ones. */
class FaqFetch(private val context: Context, private val client: ShivaApiClient) : FetchFaqUseCase {
    override suspend fun fetch(): FaqSyncResult = faqCall {
        val response = client.getApi().getFaqs()
        val faqs = response.data
        if (response.status && faqs != null) context.faqStore.updateData { it.copy(faqs = faqs) }
        response.status && faqs != null
    }
}

/** SyncFaqUsefulnessWorker's sync: sends the pending votes; those the server took (and not changed meanwhile) are dropped. */
class FaqUsefulnessSync(private val context: Context, private val client: ShivaApiClient) : UsefulnessSync {
    override suspend fun sync(): FaqSyncResult {
        val pending = context.faqStore.data.first().usefulness
        if (pending.isEmpty()) return Done
        return faqCall {
            client.getApi().syncFaqUsefulness(pending.map { (id, useful) -> FaqVote(id.toInt(), useful) }).status.also { taken ->
                if (taken) context.faqStore.updateData { state -> state.copy(usefulness = state.usefulness.filter { (id, vote) -> pending[id] != vote }) }
            }
        }
    }
}

/** SyncFaqViewsWorker's sync: sends the pending view counts; the counts the server took are taken off. */
class FaqViewsSync(private val context: Context, private val client: ShivaApiClient) : ViewsSync {
    override suspend fun sync(): FaqSyncResult {
        val pending = context.faqStore.data.first().views
        if (pending.isEmpty()) return Done
        return faqCall {
            client.getApi().syncFaqViews(pending.map { (id, views) -> FaqViews(id.toInt(), views) }).status.also { taken ->
                if (taken) context.faqStore.updateData { state ->
                    state.copy(views = state.views.mapValues { (id, views) -> views - (pending[id] ?: 0) }.filterValues { it > 0 })
                }
            }
        }
    }
}
