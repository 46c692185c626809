// The owner of the purchase backend's view model that a failed purchase launch reports to (app.billing.DispatchLambda
// kind 0): the subscription view model.
package app.owner

typealias ViewModelOwner = app.billing.SubscriptionViewModel
