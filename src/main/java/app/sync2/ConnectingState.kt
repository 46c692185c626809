// The purchase screen's connecting state under the name PurchaseViewModel builds it by.
package app.sync2

typealias ConnectingState = FetchingSubscription
