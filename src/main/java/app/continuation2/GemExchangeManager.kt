package app.continuation2

import android.content.Context
import api.model.SyncLevel
import app.importer.FileStore
import app.shiva.core.AnalyticsLogger
import app.sync.ShivaApiClient
import org.json.JSONObject

class GemExchangeManager(
    context: Context,
    shivaApi: ShivaApiClient,
    sensitiveImporter: FileStore,
    eventLogger: AnalyticsLogger,
) {
    /**
     * The same FileStore instance is passed to both the exchange service and importHelper.
     */
    val exchangeService = AppDataRepository(context, shivaApi, sensitiveImporter, eventLogger)
    val exchangeFlow =  exchangeService.gemFlow
    val importHelper = sensitiveImporter

    /**
     * What SyncGameLevelsWorker sends: the game store's dice, lamp, energy and gems (under the keys an exchange answer
     * carries) and the time of the request; the backend answers with them sealed as an exchange answer.
     */
    suspend fun getLocalItem(): SyncLevel {
        val game = importHelper.currentSetting()
        val values = JSONObject().put("de", game.dice).put("jg", game.guideLamp).put("ae", game.energy).put("gm", game.gem)
        return SyncLevel(System.currentTimeMillis().toString(), values.toString())
    }
}
