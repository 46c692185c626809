package grammar

/** A grammar row's list marker; the tree names only NONE (content files give it by name). */
enum class ListType { NONE }
