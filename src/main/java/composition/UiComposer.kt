// Bridges to androidx.compose.runtime.Composer under this facade's names (the composer and its implementation are one type here;
// the members it names differently are extensions: callers import composition.*).
package composition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

val Composer.isSkipping: Boolean get() = skipping
fun Composer.beginReplaceGroup(key: Int) = startReplaceGroup(key)
fun Composer.beginReusableNode() = startReusableNode()
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
