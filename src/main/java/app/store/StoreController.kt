// The game store controller under the name coroutine2.SuspendTask kind 4 imports.
package app.store

typealias StoreController = app.continuation2.StoreController
