package app.conversation

/** The side a conversation row stands on (ConversationRow.alignment). */
typealias ConversationAlignment = conversations.ConversationStatus
