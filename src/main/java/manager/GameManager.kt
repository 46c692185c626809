package manager

/** The game store's controller under the name SyncFetchLaddersAndSnakeWorker takes it by. */
typealias GameManager = app.continuation2.StoreController
