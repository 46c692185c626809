/*
 * Applies one of two constraint sets to a ConstrainScope, chosen by caseIndex. Case 0 links two
 * anchors to `c` with zero margin and a third to the given reference with bias. Other cases link
 * one anchor and use the negated bias.
 */
package app.reminder2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.constraints.w_2
import r1.*

class ConstrainAnchor(val anchor: ConstrainedLayoutReference, val bias: Float, val caseIndex: Int) : Function1<ConstrainScope, Unit> {
    override fun invoke(o: ConstrainScope) {
        when(caseIndex){
            0 -> {
                w_2.e(o.e, o.c.e, 0.0F, 6)
                w_2.e(o.g, o.c.g, 0.0F, 6)
                w_2.f(o.f, anchor.d, bias, 4)
            }
            else -> {
                w_2.e(o.g, anchor.g, 0.0F, 6)
                w_2.f(o.f, anchor.d, -bias, 4)
            }
        }


    }
}
