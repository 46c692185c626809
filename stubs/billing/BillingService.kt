// Stand-in for the market's in-app billing service as app.purchase.PurchaseHelper (the IAB helper's consume and setup
// check) reaches it. No market app binds under Robolectric, so setup is never done and no item is owned: consuming
// answers "Item not owned" (8). The purchase checks of the app stay as they are.
package app.billing

import android.content.Context

/** A billing failure: [response] is the market's or the helper's code (PurchaseHelper.getResponseDescription). */
class IabException(val response: Int, message: String) : Exception(message)

/** A purchase as the market reports it: its item type ("inapp" or "subs"), product id and purchase token. */
data class PurchaseItem(val itemType: String, val sku: String, val token: String)

/** The bound billing service: whether setup finished, and consumption of an owned in-app item. */
class BillingService {
    var setupDone = false

    fun consume(context: Context, item: PurchaseItem) {
        throw IabException(8, "Error consuming sku ${item.sku}: item not owned")
    }
}
