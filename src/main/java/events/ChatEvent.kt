package events

/** Written from its one caller, the route table's kind 24: a message the user sends into the chat session. */
data class ChatEvent(val text: String, val kind: Int)
