// The side a conversation row stands on (LEFT, RIGHT) under the name these callers import.
package app.chat

typealias Alignment = conversations.ConversationStatus
