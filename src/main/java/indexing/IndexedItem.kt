package indexing

/** Missing from the tree; written from app.settings.update.SortComparator, which orders these by their index. */
class IndexedItem(@JvmField val index: Int)
