package app.events

/** Missing from the tree, written from talvilia runStatus: a level chosen in the season list, by its list index. */
data class LevelSelectedEvent(val index: Int)
