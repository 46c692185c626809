// Missing from the tree (another build's saved game), written from MultiCaseCoroutine kind 12: the played level's
// record (its time in seconds as the kind gives it, the level, the title shown, and its sync state).
package app.entity

data class GameRecord(
    val timestamp: Int,
    val levelId: Int,
    val title: String,
    val saveState: SaveState,
    val id: Long = 0,
)
