// The purchase session app.billing.DispatchLambda kind 0 launches a market purchase from (another version's name): the
// subscription view model, which holds the billing client and the activity.
package app.billing

typealias PurchaseSession = SubscriptionViewModel
