package app.level

/** Missing from the tree, named by purchase2.SuspendTask kind 20 (another version); only the entry it names. */
enum class Level { LAST_LEVEL }
