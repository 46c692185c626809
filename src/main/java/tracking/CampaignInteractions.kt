package tracking

import app.sync.ShivaApiClient
import campaigns.CampaignId
import network.HttpException
import app.network.HttpErrorException

/**
 * NotificationInteractionWorker's tracker: reports a campaign notification's interaction to the server
 * (sendCampaignInteraction). An HTTP error comes out as network.HttpException with its status, a refusal as one with 400
 * (not to be retried); an unreachable server throws its IOException.
 */
class CampaignInteractions(private val client: ShivaApiClient) : InteractionTracker {
    override fun client(): InteractionClient = object : InteractionClient {
        override suspend fun send(campaignId: CampaignId) {
            val taken = try {
                client.getApi().sendCampaignInteraction(campaignId.value).status
            } catch (e: HttpErrorException) {
                throw HttpException(e.code, e.message)
            }
            if (!taken) throw HttpException(400, "interaction refused")
        }
    }
}
