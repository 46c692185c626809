// Bridges to androidx.compose.runtime.Composer under this facade's names (the composer and its implementation are one type here;
// endGroup, which ends a node or a replace group, is an extension: callers import composition.*).
package composition

import androidx.compose.runtime.Composer

fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
