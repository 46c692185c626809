/*
 * Builds constraints for a ConstrainScope, with caseIndex choosing one of four fixed arrangements.
 * Each arrangement links the scope's anchors to startRef, endRef or the scope's own c reference,
 * then sets further values.
 */
package app.ui6

import r1.*
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintLambda(
    val startRef: ConstrainedLayoutReference,
    val endRef: ConstrainedLayoutReference,
    val caseIndex: Int
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {

        when (caseIndex) {
            // Cases 0 and 1 make the same three links and differ only in passing 0f or 1f to b and
            // c.
            0 -> {
                r1.w_2.f(scope.d, startRef.d, 0.0f, 6)
                r1.w_2.f(scope.f, startRef.f, 0.0f, 6)
                r1.w_2.e(scope.e, endRef.g, 0.0f, 6)
                scope.b(0.0f)
                scope.c(0.0f)
            }

            1 -> {
                r1.w_2.f(scope.d, startRef.d, 0.0f, 6)
                r1.w_2.f(scope.f, startRef.f, 0.0f, 6)
                r1.w_2.e(scope.e, endRef.g, 0.0f, 6)

                scope.b(1.0f)
                scope.c(1.0f)
            }

            2 -> {
                // Only this link uses 16f and the flag 4, where every other link here uses 0f and
                // 6.
                r1.w_2.e(scope.e, scope.c.e, 16.0f, 4)
                r1.w_2.f(scope.d, startRef.f, 0.0f, 6)
                r1.w_2.f(scope.f, endRef.d, 0.0f, 6)

                scope.d(r1.u_2("spread"))
            }

            else -> {
                // Any caseIndex other than 0, 1 or 2, including negatives, lands here.
                r1.w_2.e(scope.e, startRef.e, 0.0f, 6)
                r1.w_2.e(scope.g, startRef.g, 0.0f, 6)

                r1.w_2.f(scope.d, endRef.f, 0.0f, 6)
                r1.w_2.f(scope.f, scope.c.f, 0.0f, 6)

                scope.d(r1.u_2("spread"))
            }
        }

    }

}
