package app.chat.model

/**
 * Kind of a row in the chat list: an AI reply, a user message (ChatViewModel), the error row or the completed row, in
 * the order app.chat2.ChatItemsRenderer picks their rows by.
 */
enum class ChatItemType { AI, USER, ERROR, COMPLETED }
