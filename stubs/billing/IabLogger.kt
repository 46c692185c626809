// Stand-in for the market's in-app billing library (see IabSetup.kt): its logger.
package app.billing.log

import android.util.Log

class IabLogger {
    fun log(message: String) {
        Log.d("IabHelper", message)
    }
}
