// The names DelayedActionJob (the Arman map menu's toggles) uses: the game manager's settings store is its Game store
// (the one ArmanManager.menuItems reads the toggles from), and update runs a step on it as DataStore's updateData.
package app.ui.actions

import androidx.datastore.core.DataStore
import app.continuation2.StoreController
import com.melritia.shiva.model.datastore.Game

internal val StoreController.settingsStore: DataStore<Game> get() = primaryStore

internal suspend fun DataStore<Game>.update(transform: suspend (Game) -> Game): Game = updateData(transform)
