package app.chat.model

/** Kind of a row in the chat list: a user message, an AI reply (ChatViewModel), the error row or the completed row. */
enum class ChatItemType { USER, AI, ERROR, COMPLETED }
