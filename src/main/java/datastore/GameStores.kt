package datastore

import android.content.Context
import androidx.datastore.core.DataStore
import app.storage.DataStores
import com.melritia.shiva.model.datastore.Game
import com.melritia.shiva.model.datastore.PrimarySetting

/** The game store under the name the game sync workers (worker/sync/game) read it by. */
val Context.gameDataStore: DataStore<Game> get() = DataStores.getGame2(this)

/** The primary settings as FetchGameSensitiveDataWorker writes them: [update] runs one update step on the store. */
class AppStateStore(private val store: DataStore<PrimarySetting>) {
    suspend fun update(transform: suspend (PrimarySetting) -> PrimarySetting) = store.updateData(transform)
}

val Context.appStateStore: AppStateStore get() = AppStateStore(DataStores.getPrimarySetting(this))
