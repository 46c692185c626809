@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
// Bridge to androidx.constraintlayout.compose.JSONConstraintSet: ConstraintSet(json) with its defaults (no override
// variables, extending none).
package r1

import androidx.constraintlayout.compose.JSONConstraintSet

typealias z_2 = JSONConstraintSet

@Suppress("UNUSED_PARAMETER")
fun z_2(content: String, mask: Int): z_2 = JSONConstraintSet(content, null, null)
