package app.ui7

/**
 * Missing from the tree, written from its callers: where the gem exchange pager stands (first page, a middle page,
 * the last page), or a pager that only offers closing.
 */
enum class CurrentPageState { IS_FIRST, NORMAL, IS_LAST, JUST_CLOSE }
