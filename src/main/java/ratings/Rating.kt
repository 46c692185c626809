package ratings

/** Missing from the tree; written from app.settings.update.SortComparator, which orders these by their value. */
class Rating(@JvmField val value: Int)
