package game

/** Written from its caller, WorkerCoroutine kind 13: the game event it sends (the only one named). */
enum class GameEvent {
    SHOW_NEXT_LEVEL_BUTTON,
}
