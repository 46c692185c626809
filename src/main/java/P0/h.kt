// Bridge to androidx.compose.ui.platform.AndroidAccessibilityManager (app.purchase2.SuspendTask kind 11; its a is the
// platform manager, private: read in app.purchase2.SuspendTaskDomainNames).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package P0

typealias h = androidx.compose.ui.platform.AndroidAccessibilityManager
