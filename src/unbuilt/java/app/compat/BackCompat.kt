/*
 * Wraps platform back-navigation, bundle and accessibility calls in plain functions that take
 * loosely typed arguments. The dispatcher-based pair casts both arguments and registers or
 * unregisters an OnBackInvokedCallback at default priority. The view-based pair looks up the
 * view's dispatcher and registers at overlay priority. It does nothing when w_2.y returns false or
 * no dispatcher is found.
 */
package app.compat

import android.app.Activity
import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import app.input.C_2
import p1.t_2
import app.constraints.w_2

object BackCompat {
    fun getBackDispatcher(activity: Activity): OnBackInvokedDispatcher {
        return activity.onBackInvokedDispatcher
    }

    /**
     * Both arguments are cast, so passing any other types throws ClassCastException.
     */
    fun registerOnBackCallback(dispatcher: Any, callback: Any) {
        (dispatcher as OnBackInvokedDispatcher).registerOnBackInvokedCallback(
            OnBackInvokedDispatcher.PRIORITY_DEFAULT,
            callback as OnBackInvokedCallback
        )
    }

    fun unregisterOnBackCallback(dispatcher: Any, callback: Any) {
        (dispatcher as OnBackInvokedDispatcher)
            .unregisterOnBackInvokedCallback(callback as OnBackInvokedCallback)
    }

    /**
     * Overlay priority places this callback ahead of default-priority callbacks on the same
     * dispatcher.
     */
    fun registerBackCallback(view: t_2, callback: C_2) {
        if (w_2.y(callback)) {
            val dispatcher = view.findOnBackInvokedDispatcher()
            dispatcher?.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback)
        }
    }

    fun unregisterBackCallback(view: t_2, callback: C_2) {
        if (w_2.y(callback)) {
            val dispatcher = view.findOnBackInvokedDispatcher()
            dispatcher?.unregisterOnBackInvokedCallback(callback)
        }
    }

    fun getParcelableCompat(bundle: Bundle, key: String): Any? {
        // The item class is always e.a, whatever the key.
        return bundle.getParcelable(key, e.a::class.java)
    }

    fun <T> getParcelableArrayListCompat(
        bundle: Bundle,
        key: String,
        clazz: Class<T>
    ): ArrayList<T>? {
        return bundle.getParcelableArrayList(key, clazz)
    }

    fun isTextSelectableCompat(nodeInfo: AccessibilityNodeInfo): Boolean {
        return nodeInfo.isTextSelectable
    }

    fun getUniqueIdCompat(nodeInfo: AccessibilityNodeInfo): String? {
        return nodeInfo.uniqueId
    }
}
