package screens

import game.GameEvent

/** WorkerCoroutine kinds 11 and 13: the handler of a game's events. */
typealias EventHandler = (GameEvent) -> Unit
