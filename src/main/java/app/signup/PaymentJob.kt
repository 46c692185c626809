// Missing from the tree, written from its caller, ui.actions.CallbackHolder kind 4: the payment method chosen is kept as
// the coordinator's selected one. Waits beside SignupCoordinator (not built yet).
package app.signup

import app.payment.PaymentMethod
import app.reminder2.SignupCoordinator
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PaymentJob(
    private val coordinator: SignupCoordinator,
    private val method: PaymentMethod,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        coordinator.paymentMethod.value = method
    }
}
