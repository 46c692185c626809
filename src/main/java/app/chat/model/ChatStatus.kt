package app.chat.model

/** Where a chat stands: starting, waiting for the server, failed to send, waiting for the user, or done. */
enum class ChatStatus {
    INITIALIZING,
    SENDING_TO_SERVER,
    SEND_CHAT_ERROR,
    WAITING_FOR_USER_ACTION,
    CHAT_COMPLETED
}
