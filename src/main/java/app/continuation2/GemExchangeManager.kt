package app.continuation2

import android.content.Context
import app.importer.FileStore
import app.shiva.core.AnalyticsLogger
import app.sync.ShivaApiClient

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

}
