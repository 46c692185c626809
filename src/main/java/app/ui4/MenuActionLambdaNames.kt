// MenuActionLambda kind 2's name for the product row's listener (waits in src/unbuilt with app.actions.DispatchingCallback).
package app.ui4

typealias DispatchingCallback = app.actions.DispatchingCallback
