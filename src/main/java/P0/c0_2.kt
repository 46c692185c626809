// Bridge: the API 29 helper the snackbar timeout (app.purchase2.SuspendTask kind 11) calls.
package P0

import android.view.accessibility.AccessibilityManager

object c0_2 {
    /** AccessibilityManager.getRecommendedTimeoutMillis for [timeout] ms and the content [flags]. */
    @JvmStatic fun a(manager: AccessibilityManager, timeout: Int, flags: Int): Int =
        manager.getRecommendedTimeoutMillis(timeout, flags)
}
