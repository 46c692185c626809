// Stand-in for the market's in-app billing library (see IabSetup.kt): the connection holder.
package app.billing.connector

import app.billing.iab.IabHelper
import app.billing.log.IabLogger

class IabConnector {
    var logger: IabLogger? = null
    var disposed = false
    var publicKey: String? = null
    var context: Any? = null
    var helper: IabHelper? = null

    fun checkNotDisposed() {
        if (disposed) throw IllegalStateException("IabHelper was disposed of, so it cannot be used.")
    }

    /** The same checks under another version's names (app.billing.DispatchLambda kind 0): not disposed, setup done. */
    fun ensureNotDisposed() = checkNotDisposed()

    fun ensureSetupDone(operation: String) {
        if (helper?.setupDone != true) throw IllegalStateException("IAB helper is not set up. Can't perform operation: $operation")
    }

    /** The bound billing service (the helper). */
    val service: IabHelper? get() = helper

    /** The market's billing service action and package (Myket's). */
    fun serviceAction(): String = "ir.mservices.market.InAppBillingService.BIND"
    fun servicePackage(): String = "ir.mservices.market"

    /** Consumes [purchase]: no market binds here, so nothing is owned and the listener hears "Item not owned" (8). */
    fun consumeAsync(purchase: app.billing.iab.IabPurchase?, listener: ((app.billing.iab.IabPurchase?, app.billing.iab.IabResult) -> Unit)?) {
        listener?.invoke(purchase, app.billing.iab.IabResult(8, "Item not owned"))
    }
}
