package sorting

/** Missing from the tree; written from app.settings.update.SortComparator, which orders these by their value. */
class Sortable(@JvmField val value: Int)
