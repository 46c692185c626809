// Bridges to androidx.constraintlayout.compose.ConstrainedLayoutReference (its anchors under the same letters as ConstrainScope's; callers import r1.*).
package r1

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

val ConstrainedLayoutReference.d: ConstraintLayoutBaseScope.VerticalAnchor get() = start
val ConstrainedLayoutReference.e: ConstraintLayoutBaseScope.HorizontalAnchor get() = top
val ConstrainedLayoutReference.f: ConstraintLayoutBaseScope.VerticalAnchor get() = end
val ConstrainedLayoutReference.g: ConstraintLayoutBaseScope.HorizontalAnchor get() = bottom
