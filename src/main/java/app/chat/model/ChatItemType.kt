package app.chat.model

/** Kind of a row in the chat list: a user message, the error row or the completed row. */
enum class ChatItemType { USER, ERROR, COMPLETED }
