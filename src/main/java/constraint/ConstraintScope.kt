// Bridge: constraintlayout-compose ConstraintLayoutScope under the name these callers use. constrainAs is the static form
// the callers make (the ConstrainAsModifier for a reference and its constraint block, as when changes are not animated);
// helpersHash is the scope's helpersHashCode.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package constraint

import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

typealias ConstraintScope = ConstraintLayoutScope

@Suppress("UNCHECKED_CAST")
fun constrainAs(modifier: Modifier, ref: ConstrainedLayoutReference, block: Function1<*, *>): Modifier =
    with(ConstraintLayoutScope()) { modifier.constrainAs(ref, block as ConstrainScope.() -> Unit) }

val ConstraintLayoutScope.helpersHash: Int get() = helpersHashCode
