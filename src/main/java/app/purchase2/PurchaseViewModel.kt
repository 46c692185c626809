/*
 * Gathers what a purchase screen reads: the purchase manager's UI flow, an offer timer's flow, a
 * settings-backed CalendarState, a query that starts empty, two nullable job slots and the
 * clipboard manager looked up from the context. Each value is wired once at construction.
 */
package app.purchase2

import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.ViewModel
import app.content.mapping.CalendarState
import app.storage.DataStores
import app.shiva.core.SupportLauncher
import app.shiva.core.TimerController
import app.sync2.PurchaseManager
import kotlinx.coroutines.Job

class PurchaseViewModel(
    purchaseManager: PurchaseManager,
    private val supportUtil: SupportLauncher,
    subscriptionOfferTimer: TimerController,
    context: Context
) : ViewModel() {

    val purchaseState = purchaseManager.uiStateFlow
    val query = kotlinx.coroutines.flow.MutableStateFlow("")

    var pendingPurchase: Job? = null
    var pendingOffer: Job? = null

    val offerTimerState =
        subscriptionOfferTimer.stateFlow

    val purchaseFlow =
        CalendarState(DataStores.getSettings(context).data, 21)

    val clipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
}
