package R8

/** The backend client under the name SyncPutLaddersAndSnakeWorker takes it by. */
typealias ShivaApi = api.ShivaApi
