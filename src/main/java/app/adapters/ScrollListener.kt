package app.adapters

/** Written from its implementer shared.AppHelper (a no-op scroll feedback): a scroll reaching its limit and scroll progress. */
interface ScrollListener {
    fun onScrollLimit(offset: Int, limit: Int, overshoot: Int, atStart: Boolean)

    fun onScrollProgress(offset: Int, previousOffset: Int, limit: Int, progress: Int)
}
