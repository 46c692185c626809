package game

/** Written from its caller, WorkerCoroutine kind 13: a finished level, its next level and whether it was passed. */
interface LevelState {
    val nextLevel: Any?
    val result: Result

    interface Result {
        val isPassed: Boolean
    }
}
