// Bridges to androidx.compose.runtime.Composer (the readable ComposerImpl facade; members ComposerImpl has that Composer names differently as extensions).
package runtime

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer

typealias ComposerImpl = androidx.compose.runtime.Composer

fun ComposerImpl.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun ComposerImpl.endGroup(isNode: Boolean) = end(isNode)
fun ComposerImpl.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
fun ComposerImpl.getSkipping(): Boolean = skipping
