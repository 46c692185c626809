/*
 * Maps billing response codes to readable text, prepares a speech model by copying a downloaded
 * directory into internal storage and publishing its state, guards and performs in-app item
 * consumption, turns a pointer input event into hit-tested paths and dispatches them, and reads
 * market values from the application's manifest meta-data. The untyped fields hold different
 * objects per operation, so each method casts them to the type it needs. The disposed flag is
 * shared state: prepareVoskModel and syncPurchases set it for their duration and clear it in a
 * finally block. While it is set, checkNotDisposed throws and syncPurchases returns 0. consume
 * runs checkNotDisposed, then checkSetupFor, then the item type check, and calls the service only
 * if all three pass.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.purchase

import android.content.Context
import android.content.pm.PackageManager
import app.billing.BillingService
import app.billing.IabException
import app.billing.PurchaseItem
import androidx.collection.LongSparseArray
import app.errors.ModelSetupException
import app.files.AppStorage
import app.logging.logBillingError
import app.result.ActionResult
import app.shiva.core.updateDataStore
import app.speech.VoskEngineState
import app.speech.model.findModelDirectory
import app.storage.DataStores
import androidx.compose.ui.input.pointer.PositionCalculator
import app.ui.node.HitResult
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.input.pointer.PointerInputEvent
import app.ui6.ComposeHelpers
import app.viewmodel.factory.ViewModelResult
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.first
import androidx.compose.ui.input.pointer.PointerInputChange

class PurchaseHelper {

    companion object {

        // Item types
        const val ITEM_TYPE_INAPP: String = "inapp"

        // Descriptions of the billing response codes
        private val statusDescriptions = arrayOf(
            "0:OK",
            "1:User Canceled",
            "2:Unknown",
            "3:Billing Unavailable",
            "4:Item unavailable",
            "5:Developer Error",
            "6:Error",
            "7:Item Already Owned",
            "8:Item not owned"
        )

        private val iabDescriptions = arrayOf(
            "0:OK",
            "-1001:Remote exception during initialization",
            "-1002:Bad response received",
            "-1003:Purchase signature verification failed",
            "-1004:Send intent failed",
            "-1005:User cancelled",
            "-1006:Unknown purchase response",
            "-1007:Missing token",
            "-1008:Unknown error",
            "-1009:Subscriptions not available",
            "-1010:Invalid consumption attempt"
        )

        /**
         * Codes at or below -1000 index the helper list by their distance below -1000, so -1003
         * gives index 3, "-1003:Purchase signature verification failed", and -1011 falls outside
         * it and gives "-1011:Unknown IAB Helper Error". Other codes index the status list
         * directly, so 7 gives "7:Item Already Owned" while 9 or -5 give "9:Unknown" or
         * "-5:Unknown".
         */
        @JvmStatic
        fun getResponseDescription(response: Int): String {
            // Joining on "/" and splitting again rebuilds the same list, because no entry contains
            // a slash.
            val statuses = statusDescriptions.joinToString(separator = "/").split("/")
            val iab = iabDescriptions.joinToString(separator = "/").split("/")
            val index: Int
            return if (response <= -1000) {

                // See IabHelper constants for error code meanings
                index = -1000 - response
                if (index in iab.indices) iab[index]
                else "$response:Unknown IAB Helper Error"
            } else {
                if (response < 0 || response >= statuses.size) "$response:Unknown"
                else statuses[response]
            }
        }

        /**
         * contextRef must hold a WeakReference to a Context. If the referent was collected, the
         * method returns without writing any state, and the finally block still clears the flag.
         */
        @JvmStatic
        suspend fun prepareVoskModel(helper: PurchaseHelper) {
            try {
                // Marks the helper busy, so billing calls throw and syncPurchases returns 0 until
                // the finally block runs.
                helper.disposed = true
                val context = (helper.contextRef as WeakReference<*>).get() as Context? ?: return

                try {
                    // 1. مسیر دانلود شده از DataStore
                    val primary = DataStores.getPrimarySetting(context).data.first()
                    val downloadedPath = primary?.downloadedVoskPath

                    // A missing settings value or a missing path both reach this branch and record
                    // NOT_DOWNLOADED.
                    if (downloadedPath == null) {
                        context.updateDataStore(VoskEngineState.NOT_DOWNLOADED, null)
                        return
                    }

                    // 3. کپی مدل از مسیر دانلود شده به مسیر داخلی
                    val internalDir = AppStorage.getOrCreateDirectory(context, "models")
                    val modelDir = findModelDirectory(downloadedPath)
                    // If no model directory is found under the downloaded path, the state is
                    // NOT_DOWNLOADED and nothing is copied.
                    if (modelDir == null) {
                        context.updateDataStore(VoskEngineState.NOT_DOWNLOADED, null)
                        return
                    }
                    modelDir.copyTo(internalDir)

                    // 4. ثبت تنظیمات مدل در system_setting
                    val systemSetting = DataStores.getSystemSetting(context)
                    // This runs only after the copy returns without throwing, so PREPARED is
                    // published only after both the copy and this settings write.
                    systemSetting.update {
                        it.copy(version = "1.0")
                    }

                    context.updateDataStore(VoskEngineState.PREPARED, null)

                } catch (e: ModelSetupException) {
                    // The model could not be prepared, so it is reported as not downloaded
                    ((helper.contextRef as WeakReference<*>).get() as Context?)
                        ?.updateDataStore(VoskEngineState.NOT_DOWNLOADED, null)
                }
            } finally {
                helper.disposed = false
            }
        }
    }

    // Set while the helper is disposed or busy with an operation
    var disposed = false

    // Target used for hit testing
    var store: Any? = null

    // Context reference, billing service or path tracker, depending on the operation
    var contextRef: Any? = null

    // Context or event producer, depending on the operation
    var context: Any? = null

    // Reusable hit test result
    var cache: Any? = null

    /**
     * Throws while disposed is true, which includes the time a model is being prepared or an event
     * is being processed.
     */
    fun checkNotDisposed() {
        if (disposed) throw IllegalStateException("IabHelper was disposed of, so it cannot be used.")
    }

    /**
     * Checks that setup was done; if not, throws an exception.
     */
    fun checkSetupFor(operation: String) {
        // The nullable cast sends a null contextRef down the log-and-throw path.
        val service = contextRef as BillingService?
        if (service == null || !service.setupDone) {
            logBillingError("Illegal state for operation ($operation): IAB helper is not set up.")
            throw IllegalStateException("IAB helper is not set up. Can't perform operation: $operation")
        }
    }

    /**
     * Consumes an in-app item through the billing service.
     */
    @Throws(IabException::class)
    fun consume(itemInfo: PurchaseItem) {
        checkNotDisposed()
        checkSetupFor("consume")
        // -1010 is the code that getResponseDescription maps to "Invalid consumption attempt".
        if (itemInfo.itemType != ITEM_TYPE_INAPP) throw IabException(
            -1010,
            "Items of type '" + itemInfo.itemType + "' can't be consumed."
        )
        (contextRef as BillingService).consume(context as Context, itemInfo)
    }

    /**
     * Returns a bit set: bit 0 means tracker.dispatch returned true, bit 1 means a consumed change
     * moved while the event was not suspended, and bit 2 means some change was consumed. For
     * example, a consumed change that moved, with dispatch returning true, gives 1 | 2 | 4 = 7. A
     * consumed change that did not move, with dispatch returning false, gives 4.
     */
    internal fun syncPurchases(context: PointerInputEvent, host: PositionCalculator, auto: Boolean): Int {
        // These casts run before the busy check, so the fields must hold these types even on a
        // call that returns 0.
        val tracker = this.contextRef as PathTracker
        val hitResult = this.cache as HitResult

        // Returns 0 without processing when the call comes in while the helper is already busy.
        if (this.disposed) {
            return 0
        }

        this.disposed = true

        try {
            val event: ViewModelResult = (this.context as androidx.compose.ui.input.pointer.PointerInputChangeEventProducer).produce(context, host)
            val changes = event.changes as LongSparseArray<PointerInputChange>

            // New paths are open to every change only when no pointer is pressed now or was
            // pressed before. Otherwise only changes that just went down are hit-tested.
            var canInsert = true
            for (i in 0 until changes.size()) {
                val change = changes.valueAt(i) as PointerChange
                if (change.pressed || change.previousPressed) {
                    canInsert = false
                    break
                }
            }

            for (i in 0 until changes.size()) {
                val change = changes.valueAt(i) as PointerChange

                if (canInsert || PointerChanges.changedToDown(change)) {
                    (this.store as LayoutNode).hitTest(
                        change.position,
                        hitResult,
                        change.type,
                        true
                    )

                    // Changes whose hit test finds nothing add no path. The shared HitResult is
                    // cleared after each use so the next change starts empty.
                    if (!hitResult.entries.isEmpty()) {
                        tracker.addPath(PointerChanges.changedToDown(change), change.id, hitResult)
                        hitResult.clear()
                    }
                }
            }

            var queueRefresh = false
            if (tracker.dispatch(event, auto))
                queueRefresh = true

            var pendingPurchase = false
            // Movement is only checked when the event is not suspended, so a suspended event never
            // sets bit 1.
            if (!event.isSuspended) {
                for (i in 0 until changes.size()) {
                    val change = changes.valueAt(i) as PointerChange

                    if (!ActionResult.isEqual(PointerChanges.positionChange(change, true), 0L) && change.isConsumed()) {
                        pendingPurchase = true
                        break
                    }
                }
            }

            var unacknowledged = false
            for (i in 0 until changes.size()) {
                val change = changes.valueAt(i) as PointerChange
                if (change.isConsumed()) {
                    unacknowledged = true
                    break
                }
            }


            return (if (queueRefresh) 1 else 0) or ((if (pendingPurchase) 1 else 0) shl 1) or (
                    (if (unacknowledged) 1 else 0) shl 2)
        } finally {
            this.disposed = false
        }
    }

    /**
     * Returns "" when the package is not found or has no meta-data bundle. Returns null when the
     * bundle lacks the "market_bind_address" key, which is how Bundle.getString behaves for a
     * missing key. context must hold a Context.
     */
    fun getMarketBindAddress(): String? {
        var packageId: String? = ""
        try {
            val packageInfo =
                (context as Context).packageManager.getApplicationInfo((context as Context).packageName, PackageManager.GET_META_DATA)
            val marketBindAddress = packageInfo.metaData
            packageId = if (marketBindAddress != null) {
                marketBindAddress.getString("market_bind_address")
            } else ""
        } catch (ex: PackageManager.NameNotFoundException) {
        }
        return packageId
    }

    /**
     * Reads "market_id" the same way, with the same "" and null results.
     */
    fun getMarketId(): String? {
        var marketId: String? = ""
        try {
            val packageInfo =
                (context as Context).packageManager.getApplicationInfo((context as Context).packageName, PackageManager.GET_META_DATA)
            val metadata = packageInfo.metaData
            marketId = if (metadata != null) {
                metadata.getString("market_id")
            } else ""
        } catch (ex: PackageManager.NameNotFoundException) {
        }
        return marketId
    }


}
