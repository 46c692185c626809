package pl

/** Sends the user's reaction to a campaign (SendCampaignReactionWorker runs it). */
interface ReactionSender {
    suspend fun send(campaignId: Int, type: ReactionType): ReactionResult
}

/**
 * A reaction kind; [value] is the string the worker input carries. The kinds are the user's answers a campaign page
 * reports through HtmlBridge (confirm, dismiss, completed).
 */
enum class ReactionType(val value: String) {
    CONFIRM("confirm"),
    DISMISS("dismiss"),
    COMPLETED("completed"),
}

/** The outcome of one [ReactionSender.send]. */
sealed interface ReactionResult {
    object Sent : ReactionResult
    object Rejected : ReactionResult
    class Retry : ReactionResult
}
