package grammar

/** How a grammar row is shown; the tree names only these two constants (content files give them by name). */
enum class RowType { SIMPLE_TEXT, EMPTY_ROW }
