/*
 * Links three anchors of a ConstrainScope to the matching anchors of its `c` reference with zero
 * margin; being an object, it holds no state.
 */
package app.reminder2

import r1.*
import androidx.constraintlayout.compose.ConstrainScope
import app.constraints.w_2

object ConstrainToParent : Function1<ConstrainScope, Unit> {
    override fun invoke(o: ConstrainScope) {
        w_2.e(o.e, o.c.e, 0.0F, 6)
        w_2.f(o.f, o.c.f, 0.0F, 6)
        w_2.e(o.g, o.c.g, 0.0F, 6)
    }
}
