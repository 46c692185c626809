package payment

import model.AppEvent

/** Handles the payment screen's events (DispatchFunction kind 16 forwards each one). */
fun interface PaymentHandler {
    fun handle(event: AppEvent)
}
