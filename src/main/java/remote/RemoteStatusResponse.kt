package remote

/** The sealed answer to sendLevels under the name game/SyncGameLevelsWorker reads it by. */
typealias RemoteStatusResponse = api.model.ExchangeResponse
