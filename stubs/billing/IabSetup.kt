// Stand-in for the market's in-app billing library (the Myket/Bazaar IAB helper, not served here), under the
// names app.billing.SubscriptionViewModel uses. It answers unpaid: no purchase ever completes unless a test's
// own call to IabHelper.payNextPurchase sets it. The app's purchase checks stay as they are.
package app.billing.setup

import app.billing.callback.PurchaseCallback
import app.billing.connector.IabConnector
import app.billing.error.ErrorListener

/** The billing client the view model keeps: its connector and listeners. */
class IabSetup(val mode: Int) {
    var paymentListener: Any? = null
    lateinit var connector: IabConnector
    var purchaseCallback: PurchaseCallback? = null
    var errorListener: ErrorListener? = null
    /** The view model whose purchase backend hears of a failed launch (set by SubscriptionViewModel.setupBilling). */
    var viewModelOwner: Any? = null
    /** The purchase the market reported and its consume listener (ConsumePurchaseLambda); nothing here sets them, as no purchase completes. */
    var purchase: app.billing.iab.IabPurchase? = null
    var listener: ((app.billing.iab.IabPurchase?, app.billing.iab.IabResult) -> Unit)? = null
}
