// Bridge to androidx.compose.ui.platform.AccessibilityManager (app.purchase2.SuspendTask kind 11).
package P0

typealias g_2 = androidx.compose.ui.platform.AccessibilityManager
