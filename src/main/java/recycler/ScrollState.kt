package recycler

/**
 * RecyclerView's LinearLayoutManager saved state under the name ParcelCreator kind 6 uses (the real one keeps its
 * fields package-private); only the fields that kind sets.
 */
class ScrollState {
    var anchorPosition: Int = 0
    var anchorOffset: Int = 0
    var anchorFromEnd: Boolean = false
}
