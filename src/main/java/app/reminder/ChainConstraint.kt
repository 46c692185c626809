/*
 * Pairs a ConstrainScope's g with chain.g through r1.w_2.e, then both its d and its f with chain.d
 * through r1.w_2.f, each call passing 0.0f and 6.
 */
package app.reminder

import r1.*
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ChainConstraint(private val chain: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        r1.w_2.e(constrainAs.g, chain.g, 0.0f, 6)
        r1.w_2.f(constrainAs.d, chain.d, 0.0f, 6)
        r1.w_2.f(constrainAs.f, chain.d, 0.0f, 6)
    }
}
