// Stand-in for the market's in-app billing library (see IabSetup.kt): the helper and its service connection.
// No market app is installed under Robolectric, so no service binds; a purchase launched through the helper is
// answered unpaid (-1005, user cancelled) unless a test's own call to payNextPurchase set the next one paid.
package app.billing.iab

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import app.billing.handler.SetupHandler
import app.billing.log.IabLogger

/** A billing answer: 0 is OK, -1000 and below are the helper's codes. */
data class IabResult(val response: Int, val message: String) {
    val isSuccess get() = response == 0
}

/** A completed purchase as the market reports it. */
data class IabPurchase(val sku: String, val developerPayload: String?, val token: String)

class IabHelper(val logger: IabLogger?, val bindAction: String, val storePackage: String, val publicKey: String?) {
    var setupDone = false
    var asyncOperation = ""
    lateinit var serviceConnection: IabServiceConnection

    fun dispose(context: Context) {
        if (setupDone) context.unbindService(serviceConnection)
        setupDone = false
    }

    /** Answers unpaid unless payNextPurchase was called; a paid answer carries a token for the app's own check. */
    fun launchPurchaseFlow(activity: Activity, sku: String, payload: String?, listener: (IabResult, IabPurchase?) -> Unit) {
        asyncOperation = "launchPurchaseFlow"
        val paid = nextPurchasePaid
        nextPurchasePaid = false
        asyncOperation = ""
        if (paid) listener(IabResult(0, "OK"), IabPurchase(sku, payload, "test-token-$sku"))
        else listener(IabResult(-1005, "User cancelled"), null)
    }

    /** The same launch under another version's signature: the answer goes to [listener]. */
    fun launchPurchaseFlow(context: Context, activity: Activity, sku: String, listener: app.billing.callback.PurchaseCallback, payload: String?) =
        launchPurchaseFlow(activity, sku, payload) { result, _ -> listener.onPurchaseFinished(result) }

    companion object {
        private var nextPurchasePaid = false

        /** Only a test calls this: the next purchase launched through a helper is answered paid. */
        @JvmStatic
        fun payNextPurchase() {
            nextPurchasePaid = true
        }
    }
}

class IabServiceConnection(val helper: IabHelper, val setupHandler: SetupHandler) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        setupHandler.onSetupFinished()
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        helper.setupDone = false
    }
}
