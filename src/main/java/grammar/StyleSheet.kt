package grammar

/** A grammar row's style; the tree names only NONE (content files give it by name). */
enum class StyleSheet { NONE }
