package app.chat.state

/** An AI response tied to the chat row whose ChatItemId has the same responseId. */
class AiResponse(@JvmField val responseId: Int) : AiResponseType()

/** An AI response that points out a grammar issue. */
object GrammarIssueResponse : AiResponseType()

/** An AI response that is a plain received message. */
object MessageReceivedResponse : AiResponseType()
