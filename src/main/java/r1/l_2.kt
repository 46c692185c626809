// Bridge to androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainAsModifier (private to the library; what
// Modifier.constrainAs(ref, block) adds): a modifier placing its layout by [block]'s constraints on [ref].
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package r1

import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

fun l_2(ref: ConstrainedLayoutReference, block: Function1<*, *>): Modifier =
    ConstraintLayoutScope.ConstrainAsModifier(ref, block as (ConstrainScope) -> Unit)
