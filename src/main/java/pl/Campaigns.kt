package pl

import android.content.Context
import app.sync.ShivaApiClient
import campaign.CampaignEvent
import com.google.gson.JsonElement
import com.melritia.shiva.model.datastore.Campaign
import com.melritia.shiva.repositories.campaign.CampaignEventRepository
import app.storage.jsonStore
import java.io.File
import kotlinx.coroutines.flow.first
import java.io.IOException
import kotlinx.coroutines.CancellationException
import app.network.HttpErrorException

/** The campaign the server offers now (fetchCampaign): data is null when there is none. */
class CampaignResponse(val status: Boolean, val data: JsonElement?)

/** The current campaign as FetchCampaignWorker stored it: its JSON, its downloaded page and the URL that page came from. */
val Context.campaignStore by jsonStore("campaign.json", Campaign.serializer())

/** An answer the server may give again later (timeout, too many requests, server error). */
private fun HttpErrorException.passing() = code == 408 || code == 429 || code in 500..599

/**
 * FetchCampaignWorker's use case: asks the server for the current campaign and keeps it in [campaignStore], its page
 * (the campaign's content_url) downloaded into the app's files; no campaign clears the store. Unreachable server:
 * Unavailable; an HTTP error: Error, retryable when it may pass; a refusal: Failed.
 */
class CampaignFetch(private val context: Context, private val client: ShivaApiClient) : CampaignUseCase {
    override suspend fun fetch(): CampaignResult = try {
        val response = client.getApi().fetchCampaign()
        val campaign = response.data?.takeIf { it.isJsonObject }?.asJsonObject
        when {
            !response.status -> CampaignResult.Failed()
            campaign == null -> {
                context.campaignStore.updateData { Campaign() }
                CampaignResult.Empty
            }
            else -> {
                val url = campaign["content_url"]?.takeUnless { it.isJsonNull }?.asString
                val kept = context.campaignStore.data.first()
                val page = File(context.filesDir, "campaign/content.html")
                // The page is downloaded again only when its URL changed or the file is gone.
                if (url != null && (kept.contentKey != url || !page.exists())) {
                    page.parentFile?.mkdirs()
                    val part = File(page.path + ".part")
                    client.getApi().downloadCampaignContent(url).byteStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                    if (!part.renameTo(page)) throw IOException("Campaign page not saved")
                }
                context.campaignStore.updateData {
                    Campaign(json = campaign.toString(), contentPath = url?.let { page.path }, contentKey = url)
                }
                CampaignResult.Success()
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: IOException) {
        CampaignResult.Unavailable
    } catch (e: HttpErrorException) {
        CampaignResult.Error(e.passing())
    }
}

/** SendCampaignEventsWorker's sender: the events kept in [events], sent in one call and forgotten once the server took them. */
class CampaignEvents(private val client: ShivaApiClient, private val events: CampaignEventRepository) : EventSender {
    override suspend fun send(): Boolean {
        val pending: List<CampaignEvent> = events.pending()
        if (pending.isEmpty()) return true
        return try {
            client.getApi().sendCampaignEvents(pending).status.also { if (it) events.remove(pending) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }
}

/** SendCampaignReactionWorker's sender: one reaction to a campaign. A refusal (or a client error) is Rejected; a failure that may pass, Retry. */
class CampaignReactions(private val client: ShivaApiClient) : ReactionSender {
    override suspend fun send(campaignId: Int, type: ReactionType): ReactionResult = try {
        if (client.getApi().sendCampaignReaction(campaignId, type.value).status) ReactionResult.Sent else ReactionResult.Rejected
    } catch (e: CancellationException) {
        throw e
    } catch (e: IOException) {
        ReactionResult.Retry()
    } catch (e: HttpErrorException) {
        if (e.passing()) ReactionResult.Retry() else ReactionResult.Rejected
    }
}
