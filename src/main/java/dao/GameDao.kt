package dao

/** The game DAO under the name SyncFetchLaddersAndSnakeWorker takes it by. */
typealias GameDao = app.data.GameDao
