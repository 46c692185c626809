package app.course

/**
 * Missing from the tree, written from its caller (ContentCaseLambda step 1, from another version, where a chat content's
 * state is a ChatState): the entries it names. This version keeps a content's state as SyncState.
 */
enum class ChatState { PENDING, HALF }
