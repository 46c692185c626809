/*
 * A singleton whose invoke pairs the scope's e and g with constrainAs.c's e and g, each with 0.0f
 * and 6.
 */
package app.reminder

import r1.*
import androidx.constraintlayout.compose.ConstrainScope

object ParentEdgesConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        r1.w_2.e(constrainAs.e, constrainAs.c.e, 0.0f, 6)
        r1.w_2.e(constrainAs.g, constrainAs.c.g, 0.0f, 6)
    }
}
