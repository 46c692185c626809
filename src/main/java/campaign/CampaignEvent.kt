package campaign

/**
 * Missing from the tree, written from its users (CampaignEventRepository's list type, HtmlBridge.postEvent's event name
 * and payload): one event a campaign page posted, kept on the device until SendCampaignEventsWorker sends it.
 */
data class CampaignEvent(
    val campaignId: Int?,
    val event: String,
    val data: Map<String, Any?>,
    val occurredAt: Long,
)
