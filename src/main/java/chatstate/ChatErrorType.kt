package chatstate

/** The chat errors MultiCaseSuspendLambda kind 8 shows (only the one it names). */
enum class ChatErrorType { NETWORK_ERROR }
