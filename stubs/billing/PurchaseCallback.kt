// Stand-in for the market's in-app billing library (see IabSetup.kt): the purchase-finished callback.
package app.billing.callback

import app.billing.iab.IabResult
import app.billing.setup.IabSetup

class PurchaseCallback(val setup: IabSetup, val kind: Int) {
    /** The last purchase answer; a stand-in purchase ends unpaid. */
    var lastResult: IabResult? = null

    fun onPurchaseFinished(result: IabResult) {
        lastResult = result
    }
}
