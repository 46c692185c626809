// Stand-in for the market's in-app billing library (see IabSetup.kt): the setup outcome.
package app.billing.handler

import app.billing.connector.IabConnector
import app.billing.error.ErrorListener
import app.billing.iab.IabResult

class SetupHandler {
    var connector: IabConnector? = null
    var listener: ErrorListener? = null

    fun onSetupFinished() {
        connector?.helper?.setupDone = true
    }

    /** -1001 (remote exception during initialization), as the library reports a market it cannot bind. */
    fun onSetupFailed() {
        connector?.helper?.setupDone = false
        listener?.onError(IabResult(-1001, "Billing service unavailable on device."))
    }
}
