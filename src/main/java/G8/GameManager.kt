package G8

/** The game store's controller under the name SyncPutLaddersAndSnakeWorker takes it by. */
typealias GameManager = app.continuation2.StoreController
