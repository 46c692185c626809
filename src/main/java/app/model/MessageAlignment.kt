package app.model

/** The side a conversation row stands on (ConversationRow.alignment). */
typealias MessageAlignment = conversations.ConversationStatus
