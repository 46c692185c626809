/*
 * Lets app.payment code use app.sync2's PaymentMethod by name; an alias, not a new type.
 */
package app.payment

typealias PaymentMethod = app.sync2.PaymentMethod
