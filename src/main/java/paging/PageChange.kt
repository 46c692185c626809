package paging

/** A page change request: the page left and the page shown (DispatchFunction kind 3). */
data class PageChange(val previous: Int, val next: Int)
