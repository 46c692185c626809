package campaigns

/** Missing from the tree, written from NotificationInteractionWorker: the id of the campaign a notification came from. */
@JvmInline
value class CampaignId(val value: Long)
