package pl

/** Sends the user's reaction to a campaign (SendCampaignReactionWorker runs it). */
interface ReactionSender {
    suspend fun send(campaignId: Int, type: ReactionType): ReactionResult
}

/** A reaction kind; [value] is the string the worker input carries. No kind is known from the callers. */
enum class ReactionType(val value: String)

/** The outcome of one [ReactionSender.send]. */
sealed interface ReactionResult {
    object Sent : ReactionResult
    object Rejected : ReactionResult
    class Retry : ReactionResult
}
