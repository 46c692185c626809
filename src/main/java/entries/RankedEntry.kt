package entries

/** Missing from the tree; written from app.settings.update.SortComparator, which orders these by their rank. */
class RankedEntry(@JvmField val rank: Int)
