// Bridges to androidx.constraintlayout.compose's ConstraintSet DSL as CaseDispatcher's inlined ConstraintSet blocks call it:
// A_2 LayoutReference; a = LayoutReference.asCLContainer (what constrain() builds its ConstrainScope on),
// b = constrain, c = createHorizontalChain, d = createVerticalChain with the default style; a reference's c is its id.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.constraints

import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.LayoutReference
import androidx.constraintlayout.core.parser.CLObject
import androidx.constraintlayout.compose.ConstraintSetScope

fun ConstraintLayoutBaseScope.a(ref: LayoutReference): CLObject = with(this) { ref.asCLContainer() }

fun ConstraintLayoutBaseScope.b(ref: ConstrainedLayoutReference, block: (ConstrainScope) -> Unit): ConstrainScope = constrain(ref, block)

fun ConstraintLayoutBaseScope.c(refs: Array<LayoutReference>, style: ChainStyle) = createHorizontalChain(*refs, chainStyle = style)

fun ConstraintLayoutBaseScope.d(refs: Array<LayoutReference>) = createVerticalChain(*refs)

val ConstrainedLayoutReference.c: Any get() = id
