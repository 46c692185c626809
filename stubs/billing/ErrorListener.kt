// Stand-in for the market's in-app billing library (see IabSetup.kt): the setup error listener.
package app.billing.error

import app.billing.iab.IabResult
import app.billing.setup.IabSetup

class ErrorListener(val setup: IabSetup) {
    var lastError: IabResult? = null

    fun onError(result: IabResult) {
        lastError = result
    }
}
