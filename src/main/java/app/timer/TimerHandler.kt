package app.timer

/** What MainActivity.showTimer hands each distinct timestamp to (null included). */
fun interface TimerHandler {
    suspend fun onTimestamp(timestamp: Long?)
}
