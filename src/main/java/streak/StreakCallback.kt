package streak

/** WorkerCoroutine kind 5's callback after a streak changed. */
typealias StreakCallback = () -> Unit
