package conversations

/** Which side a conversation row stands on; ConversationRow starts LEFT and SuspendStep sets it per speaker. */
enum class ConversationStatus { LEFT, RIGHT }
