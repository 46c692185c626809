package w8

/** The game DAO under the name SyncPutLaddersAndSnakeWorker takes it by. */
typealias GameDao = app.data.GameDao
