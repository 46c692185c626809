// The purchase screen's connecting state under the name the purchase button handler (ui.compose.LambdaDispatcher kind 12)
// builds it by.
package app.sync2

typealias PurchasingState = FetchingSubscription
