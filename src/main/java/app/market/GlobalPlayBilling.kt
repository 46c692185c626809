// The billing client under another version's name (app.billing.DispatchLambda kind 0): the market billing stand-in's setup.
package app.market

typealias GlobalPlayBilling = app.billing.setup.IabSetup
