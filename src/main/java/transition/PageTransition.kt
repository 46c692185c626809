package transition

/** A transition between two pages, from previous to next (DispatchFunction kind 3). */
data class PageTransition(val previous: Int, val next: Int)
