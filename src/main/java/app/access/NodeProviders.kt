package app.access

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.flow.TaggedHolder

/**
 * The platform accessibility node provider that forwards to TaggedHolder tag 20 (androidx.core's
 * AccessibilityNodeProviderCompat, whose API 19/26 providers are library-private): node by id, focused node, actions.
 */
open class NodeProviderLegacy(val compat: TaggedHolder) : AccessibilityNodeProvider() {
    override fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfo? =
        compat.mGetSessionById(virtualViewId)?.unwrap()

    override fun findAccessibilityNodeInfosByText(text: String, virtualViewId: Int): List<AccessibilityNodeInfo>? = null

    override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean =
        compat.handleCommand(virtualViewId, action, arguments)

    override fun findFocus(focus: Int): AccessibilityNodeInfo? = compat.mGetSessionByIndex(focus)?.unwrap()
}

/** From API 26 extra data is added to a node as well. */
class NodeProviderApi26(compat: TaggedHolder) : NodeProviderLegacy(compat) {
    override fun addExtraDataToAccessibilityNodeInfo(virtualViewId: Int, info: AccessibilityNodeInfo, extraDataKey: String, arguments: Bundle?) {
        compat.onEvent(virtualViewId, AccessibilityNodeInfoCompat.wrap(info), extraDataKey, arguments)
    }
}
