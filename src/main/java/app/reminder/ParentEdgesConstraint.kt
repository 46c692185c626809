package app.reminder

import r1.*

object ParentEdgesConstraint : Function1<r1.e_2, Unit> {
    /**
     * Each call pairs a field of constrainAs with the same-named field on c.
     */
    override fun invoke(constrainAs: r1.e_2) {
        r1.w_2.e(constrainAs.e, constrainAs.c.e, 0.0f, 6)
        r1.w_2.e(constrainAs.g, constrainAs.c.g, 0.0f, 6)
    }
}
