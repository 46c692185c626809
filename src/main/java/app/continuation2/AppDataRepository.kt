package app.continuation2

import app.billing.FileStore
import app.course.GameProduct
import app.course.ThemeOption
import app.di.DatabaseModule
import app.shiva.chat.AppHelpers
import com.melritia.shiva.database.model.GameExchange
import com.melritia.shiva.database.model.Games
import dagger.hilt.android.EntryPointAccessors
import dao.GameExchangeDao
import app.storage.DataStores
import app.shiva.core.AnalyticsLogger
import app.game2.SensitiveGameData
import app.sync.ShivaApiClient
import api.model.ExchangeResponse
import app.crypto.RangeUtils
import gemexchange.GemExchangeState
import app.request.runWithContext
import android.content.Context
import androidx.core.content.edit
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import org.json.JSONObject

class AppDataRepository(
    context: Context,
    private val shivaApi: ShivaApiClient,
    val sensitiveImporter: FileStore,
    val eventLogger: AnalyticsLogger,
) {
    /**
     * A weak reference keeps this repository from holding the context alive.
     */
    private val contextRef = WeakReference(context)

    private val settingsStore = DataStores.getGame2(context).data.map { it.gem }

    internal val gemState = MutableStateFlow(GemExchangeState())

    val gemFlow: StateFlow<GemExchangeState> = gemState.asStateFlow()

    suspend fun tryUnlock(
        product: GameProduct,
        norsario: () -> Unit,
        dispatcher: () -> Unit,
    ) {
        // Without a stored gem count nothing happens
        val totalGem = settingsStore.first() ?: return
        // With too few gems the event is logged and norsario runs; no exchange is attempted.
        if (product.gem > totalGem) {
            eventLogger.logEvent(
                "insufficient_gem",
                emptyList()
            )
            norsario()
        } else {
            val onExchanged = { dispatcher() }
            // The state is reset before the request, and the no-connection and error paths reset
            // it again.
            gemState.update { GemExchangeState() }

            runWithContext(
                contextRef,
                onNoConnection = {
                    gemState.value = GemExchangeState()
                },
                onError = {
                    gemState.emit(GemExchangeState())
                },
                action = {
                    // The exchange is made here: the product's gems spent and its items added to the ladder's dice (the
                    // game a GameExchange row names) in the encrypted store, which the game store (the board's counts)
                    // takes over; the exchange is kept for SyncExchangeWorker's upload.
                    if (product.game == ThemeOption.SNAKES_AND_LADDERS) {
                        val game = sensitiveImporter.currentSetting()
                        sensitiveImporter.prefs().edit {
                            putInt("GM_7Q2LK8", game.gem - product.gem)
                            putInt("DC_4YMZL1", game.dice + product.item)
                        }
                        sensitiveImporter.markDirty()
                        contextRef.get()?.let { context ->
                            GameExchangeDao(EntryPointAccessors.fromApplication(context, DatabaseModule::class.java).database.get())
                                .insertExchange(GameExchange(game = Games.SNAKES_AND_LADDERS, gem = product.gem, item = product.item))
                            AppHelpers.enqueueExchangeSync(context)
                        }
                    }
                    onExchanged()
                },
            )
        }
    }

    suspend fun syncProductUpdate(response: ExchangeResponse): Boolean {
        // A false status returns without touching stored data.
        if (!response.status) return false
        refreshData(response.data)
        return true
    }

    suspend fun refreshData(
        data: ExchangeResponse.ExchangeData,
    ) {
        val prefs = sensitiveImporter.prefs()
        // These defaults (dice 5, lamp 5, energy 200, gem 0) stay in place when the payload is
        // null or a key is absent. When decryption or parsing throws, nothing is written and the
        // stored data is kept.
        val defaultData =
            SensitiveGameData().apply {
                dice = 5
                lamp = 5
                energy = 200
                gem = 0
            }

        try {
            val k = RangeUtils.decryptPayload(
                data.user_id,
                data.updated_at,
                data.request_token,
            )

            if (k != null) {
                val jsonObject = JSONObject(k)
                if (jsonObject.has("de")) {
                    defaultData.dice = jsonObject.getInt("de")
                }
                if (jsonObject.has("jg")) {
                    defaultData.lamp = jsonObject.getInt("jg")
                }
                if (jsonObject.has("ae")) {
                    defaultData.energy = jsonObject.getInt("ae")
                }
                if (jsonObject.has("gm")) {
                    defaultData.gem = jsonObject.getInt("gm")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        // The result is written unless decryption or parsing failed.
        prefs.edit {
            sensitiveSetting = defaultData
        }
        prefs.prefEditor.edit {
            putInt("AG_KOLMG3", 0)
            commit()
            apply()
        }
        sensitiveImporter.store.updateData { sensitiveImporter.currentSetting() }
    }
}
