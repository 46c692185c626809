// Bridges to androidx.constraintlayout.compose.ConstrainScope (its parent and anchors under R8's letters; callers import r1.*).
package r1

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

typealias e_2 = ConstrainScope

// Declaration order id, containerObject, parent, start, top, end, bottom (the absolute anchors were dropped):
// e/g link to horizontal anchors and d/f to vertical ones in every caller.
val ConstrainScope.c: ConstrainedLayoutReference get() = parent
val ConstrainScope.d: VerticalAnchorable get() = start
val ConstrainScope.e: HorizontalAnchorable get() = top
val ConstrainScope.f: VerticalAnchorable get() = end
val ConstrainScope.g: HorizontalAnchorable get() = bottom

// Its setters under R8's letters (ConstraintBlock: a alone beside a visibility change; b and c always get one value, 0 or 1).
fun ConstrainScope.a(value: Float) { alpha = value }
fun ConstrainScope.b(value: Float) { scaleX = value }
fun ConstrainScope.c(value: Float) { scaleY = value }
fun ConstrainScope.d(value: androidx.constraintlayout.compose.Dimension) { width = value }
