package ratings

/** Missing from the tree; written from app.settings.update.SortComparator, which orders these by their value. */
class Score(@JvmField val value: Int)
