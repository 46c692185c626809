package storage

import app.sync.ShivaApiClient

/**
 * Missing from the tree, written from the game sync workers (FetchGameSensitiveDataWorker, game/SyncGameLevelsWorker):
 * the server's side of the game's sensitive values (dice, lamps, energy, gems). levels().save sends the local values
 * (sendLevels) and gets them back sealed; levels().fetchLevels asks for the server's (fetchGameBackup, whose request
 * carries the last values sent, sealed the same way).
 */
class GameStore(private val client: ShivaApiClient) {
    fun levels() = Levels(client)

    class Levels(private val client: ShivaApiClient) {
        suspend fun save(levels: api.model.SyncLevel): api.model.ExchangeResponse = client.getApi().sendLevels(levels)
        suspend fun fetchLevels(): api.model.GameDataFetchBackupResponse = client.getApi().fetchGameBackup()
    }
}
