// Bridge to androidx.constraintlayout.compose.DslConstraintSet: ConstraintSet { ... } built from its description block,
// extending the given set (null: none).
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package r1

import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.DslConstraintSet

typealias v_2 = DslConstraintSet

fun v_2(description: (Any?) -> Unit, extendFrom: ConstraintSet?): v_2 =
    DslConstraintSet(description as ConstraintSetScope.() -> Unit, extendFrom)
