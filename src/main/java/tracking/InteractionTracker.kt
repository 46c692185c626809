package tracking

import campaigns.CampaignId

/**
 * Missing from the tree, written from NotificationInteractionWorker: reports that the user interacted with a campaign's
 * notification. [client] gives the connection the report goes through.
 */
interface InteractionTracker {
    fun client(): InteractionClient
}

/** Sends one interaction report; throws IOException when the server cannot be reached, HttpException when it refuses. */
interface InteractionClient {
    suspend fun send(campaignId: CampaignId)
}
