package app.repositories

import app.sync2.PaymentMethod

/** The payment methods the purchase screen offers (ProfileScreens.PaymentMethodsRow): the purchase backend's. */
typealias PaymentMethods = PaymentMethod

/** A payment method's id, as PaymentMethodStatus names it. */
val PaymentMethod.id get() = name

/** Missing from the tree, written from its caller (PaymentMethodsRow matches it to a method by [methodId]). */
data class PaymentMethodStatus(val methodId: String)
