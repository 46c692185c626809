package app.tips

/**
 * Missing from the tree: the games hub's "did you know" tips, picked by the stored counter (GameStateUpdater reads
 * only [entries]). No caller names a tip, so no entry is written here.
 */
enum class DidYouKnow
