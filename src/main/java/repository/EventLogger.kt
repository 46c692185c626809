package repository

import android.content.Context
import com.melritia.shiva.model.datastore.Game
import datastore.gameDataStore

/**
 * Missing from the tree, written from the game sync workers: [events] records a finished game sync in the game
 * store (one update step, e.g. updates.LevelsRequest).
 */
class EventLogger(context: Context) {
    val events = Events(context)

    class Events(private val context: Context) {
        suspend fun log(update: suspend (Game) -> Game) = context.gameDataStore.updateData(update)
    }
}
