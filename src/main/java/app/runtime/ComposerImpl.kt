// Bridges to androidx.compose.runtime.Composer (the readable ComposerImpl facade; end and getSkipping as extensions).
package app.runtime

typealias ComposerImpl = androidx.compose.runtime.Composer

fun ComposerImpl.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun ComposerImpl.getSkipping(): Boolean = skipping
