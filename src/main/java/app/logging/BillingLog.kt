package app.logging

import android.util.Log

/** The IAB helper's error log (PurchaseHelper's setup check), as helper.AppHelper.logBillingError writes it. */
fun logBillingError(message: String?) {
    Log.e("IabHelper", "In-app billing error: $message")
}
