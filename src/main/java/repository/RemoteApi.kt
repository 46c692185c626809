package repository

import api.model.ExchangeResponse
import api.model.SyncLevel
import app.continuation2.GemExchangeManager
import org.json.JSONObject

/**
 * Missing from the tree, written from the game sync workers (FetchGameSensitiveDataWorker, game/SyncGameLevelsWorker):
 * [client] builds the request of the local sensitive values, [sync] applies the values the server sealed.
 */
class RemoteApi(exchange: GemExchangeManager) {
    val client = Client(exchange)
    val sync = Sync(exchange)

    class Client(private val exchange: GemExchangeManager) {
        /** The local values as GemExchangeManager sends them, with the energy used on this device ([usedEnergy]) taken off. */
        suspend fun fetchEnergy(usedEnergy: Int): SyncLevel? {
            val local = exchange.getLocalItem()
            val values = JSONObject(local.requestToken)
            values.put("ae", values.getInt("ae") - usedEnergy)
            return SyncLevel(local.requestTime, values.toString())
        }
    }

    class Sync(private val exchange: GemExchangeManager) {
        /** Stores the values of a sendLevels answer whose status is true (AppDataRepository.syncProductUpdate). */
        suspend fun report(response: ExchangeResponse) = exchange.exchangeService.syncProductUpdate(response)

        /** Stores the server's sealed values (AppDataRepository.refreshData). */
        suspend fun save(request: ExchangeResponse.ExchangeData) = exchange.exchangeService.refreshData(request)
    }
}
