package conversations

/** A parcelable enum whose creator is ParcelCreator kind 24; its constants are not in the tree. */
enum class ItemType
