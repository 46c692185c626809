/*
 * Exposes app.sync2.PaymentMethod under the shop package name as an alias.
 */
package shop

typealias PaymentMethod = app.sync2.PaymentMethod
