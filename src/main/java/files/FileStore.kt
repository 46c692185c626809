package files

import android.content.Context
import api.model.Dashboard
import app.storage.DataStores
import app.storage.EncryptedPreferences
import com.melritia.shiva.model.datastore.Game
import kotlinx.coroutines.flow.first

/** The game's sensitive values (dice, lamp, energy, gems) in the encrypted store. */
class FileStore(context: Context, private val preferences: EncryptedPreferences) {
    /** The game store whose dice, lamp, energy and gem mirror the encrypted values. */
    val store = DataStores.getGame2(context)

    fun prefs(): EncryptedPreferences = preferences

    /** The stored game with the encrypted values (the keys DispatchLambda kind 3 writes) in place (the stored values where none is kept). */
    suspend fun currentSetting(): Game {
        val prefs = preferences.prefEditor
        val game = store.data.first()
        return game.copy(
            dice = prefs.getInt("DC_4YMZL1", game.dice),
            guideLamp = prefs.getInt("JG_12PLK8", game.guideLamp),
            energy = prefs.getInt("EY_PLPLK8", game.energy),
            gem = prefs.getInt("GM_7Q2LK8", game.gem)
        )
    }

    /** StoreController, after a change to the encrypted values: the game store takes them over. */
    suspend fun markDirty() {
        store.updateData { currentSetting() }
    }

    /** A dashboard's dice and gems go into the encrypted store (the keys above), then the game store takes them over. */
    suspend fun importData(data: Dashboard.Data) {
        preferences.edit {
            putInt("DC_4YMZL1", data.dice)
            putInt("GM_7Q2LK8", data.gem)
        }
        markDirty()
    }
}
