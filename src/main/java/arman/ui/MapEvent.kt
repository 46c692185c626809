package arman.ui

/**
 * The camera event of the Arman season map: the level events (AnimateToLevel, InitialAnimation,
 * NewLevelUnlocked, UserLeftLevel) in their own files, Idle before any and ReloadLevel to zoom out.
 */
sealed class MapEvent(val needsRefresh: Boolean) {
    object Idle : MapEvent(false)

    object ReloadLevel : MapEvent(true)
}
