// The market billing helper under another version's name (app.billing.DispatchLambda kind 0): the stand-in's connector.
package app.market.helper

typealias MarketBillingHelper = app.billing.connector.IabConnector
