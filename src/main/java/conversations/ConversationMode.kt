package conversations

/** A parcelable enum whose creator is ParcelCreator kind 25; its constants are not in the tree. */
enum class ConversationMode
