package app.reminder

import r1.*

class ChainConstraint(private val chain: r1.f_2) : Function1<r1.e_2, Unit> {
    override fun invoke(constrainAs: r1.e_2) {
        // Both d and f go to chain.d, while g goes to chain.g.
        r1.w_2.e(constrainAs.g, chain.g, 0.0f, 6)
        r1.w_2.f(constrainAs.d, chain.d, 0.0f, 6)
        r1.w_2.f(constrainAs.f, chain.d, 0.0f, 6)
    }
}
