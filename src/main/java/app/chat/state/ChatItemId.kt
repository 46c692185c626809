package app.chat.state

/** Identifies a chat row by its content id and response id; rows with no backing content use (-1, -1). */
data class ChatItemId(@JvmField val id: Int, @JvmField val responseId: Int)
