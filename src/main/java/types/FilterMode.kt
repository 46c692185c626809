package types

/**
 * Missing from the tree; written from app.actions.DispatchingCallback kind 12 (the grammar list's filter): by ordinal,
 * 0 keeps all but the last course row and 1 keeps every row. The names say that; the tree names neither.
 */
enum class FilterMode { EXCEPT_LAST, ALL }
