// The purchase-finished listener under another version's name (app.billing.DispatchLambda kind 0).
package app.market.listener

typealias PurchaseListener = app.billing.callback.PurchaseCallback
