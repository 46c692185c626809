package ordering

/** Missing from the tree; written from app.settings.update.SortComparator, which orders these by their rank. */
class RankedItem(@JvmField val rank: Int)
