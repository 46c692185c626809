package app.notify

import android.content.Context
import android.content.Intent

/** The broadcast action [notifyChainChanged] sends. */
const val ACTION_CHAIN_CHANGED = "com.melritia.shiva.CHAIN_CHANGED"

/**
 * Missing from the tree, written from its caller (ChainRepairTask, after a repaired chain is saved): tells the app's
 * own receivers that the stored learning chains changed, by a broadcast limited to this package.
 */
fun notifyChainChanged(context: Context) {
    context.sendBroadcast(Intent(ACTION_CHAIN_CHANGED).setPackage(context.packageName))
}
