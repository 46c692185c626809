/*
 * Holds a card payment's display title and card number as one immutable value.
 */
package app.sync2

data class CardPaymentInfo(
    val title: String,
    val cardNumber: String
)
