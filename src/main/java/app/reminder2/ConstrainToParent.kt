package app.reminder2

import r1.*
import app.constraints.e_2
import app.constraints.w_2

object ConstrainToParent : Function1<e_2, Unit> {
    override fun invoke(o: e_2) {
        // Ties three anchors of o to the matching parent anchors with zero margin.
        w_2.e(o.e, o.c.e, 0.0F, 6)
        w_2.f(o.f, o.c.f, 0.0F, 6)
        w_2.e(o.g, o.c.g, 0.0F, 6)
    }
}
