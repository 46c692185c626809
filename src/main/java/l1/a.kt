// Bridges to androidx.compose.ui.unit.Constraints; g and h read the packed value's maxHeight and maxWidth (the statics
// getMaxHeight-impl / getMaxWidth-impl; Kotlin callers import l1.*).
package l1

import androidx.compose.ui.unit.Constraints

typealias a = androidx.compose.ui.unit.Constraints

fun Constraints.Companion.g(constraints: Long): Int = Constraints(constraints).maxHeight
fun Constraints.Companion.h(constraints: Long): Int = Constraints(constraints).maxWidth
