// The bound market billing service under another version's name (app.billing.DispatchLambda kind 0): the stand-in's helper.
package app.market.service

typealias MarketBillingService = app.billing.iab.IabHelper
