// Written from its caller, WorkerCoroutine kind 11: a game session's view model whose repository submits the result.
package screens

import callbacks.ResultCallback
import game.GameSession

interface SessionViewModel {
    val repository: Repository

    interface Repository {
        suspend fun submitResult(events: EventHandler, session: GameSession, callback: ResultCallback)
    }
}
