/*
 * Applies one of fourteen fixed constraint setups to a ConstrainScope: modes 0 to 12 each have a
 * branch, and any other value uses the fallback. Each branch pairs anchors of the scope with
 * anchors of either the stored reference or scope.c. Every pairing goes through w_2.f or w_2.e
 * with 0.0f and 6 as its last two arguments. Some branches then pass values to b, c, d or a, or
 * assign height or visibility. The object keeps only the reference and the mode, so invoking it
 * again on a scope repeats exactly the same calls.
 */
package app.speech.setup

import app.constraints.X_2
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.constraints.u_2
import app.constraints.w_2
import r1.*

/** Constraint setups of the onboarding motion layout; [mode] picks which one is applied. */
class ConstraintBlock(private val reference: ConstrainedLayoutReference, private val mode: Int) : (ConstrainScope) -> Unit {
    // Negative modes and modes above 12 take the else branch.
    override fun invoke(scope: ConstrainScope) {
        when (mode) {
            0 -> {
                // Modes 0 and 12 make the same d, e and f pairings. Mode 0 also pairs g and passes
                // "spread" to scope.d, where mode 12 passes "40.0%".
                val parent = scope.c
                w_2.f(scope.d, parent.d, 0.0f, 6)
                w_2.e(scope.e, parent.e, 0.0f, 6)
                w_2.e(scope.g, parent.g, 0.0f, 6)
                w_2.f(scope.f, this.reference.d, 0.0f, 6)
                scope.d(u_2("spread"))
            }
            1 -> {
                // Modes 1, 7, 8 and 9 make the same four pairings, each to the same-named anchor
                // of the reference, and all pass 0.0f to b and c; only their call order differs.
                w_2.f(scope.d, this.reference.d, 0.0f, 6)
                w_2.f(scope.f, this.reference.f, 0.0f, 6)
                w_2.e(scope.g, this.reference.g, 0.0f, 6)
                w_2.e(scope.e, this.reference.e, 0.0f, 6)
                scope.b(0.0f)
                scope.c(0.0f)
            }
            2 -> {
                // Modes 2 and 3 differ only in direction: mode 2 pairs the scope's f with the
                // reference's d, while mode 3 pairs the scope's d with the reference's f.
                w_2.e(scope.e, this.reference.e, 0.0f, 6)
                w_2.e(scope.g, this.reference.g, 0.0f, 6)
                w_2.f(scope.f, this.reference.d, 0.0f, 6)
                scope.b(1.0f)
                scope.c(1.0f)
            }
            3 -> {
                w_2.e(scope.e, this.reference.e, 0.0f, 6)
                w_2.e(scope.g, this.reference.g, 0.0f, 6)
                w_2.f(scope.d, this.reference.f, 0.0f, 6)
                scope.b(1.0f)
                scope.c(1.0f)
            }
            4 -> {
                // Mode 4 is mode 3 with e and g taken from scope.c instead of the reference. It
                // mirrors mode 6, which pairs f with the reference's d.
                w_2.f(scope.d, this.reference.f, 0.0f, 6)
                val parent = scope.c
                w_2.e(scope.g, parent.g, 0.0f, 6)
                w_2.e(scope.e, parent.e, 0.0f, 6)
                scope.b(1.0f)
                scope.c(1.0f)
            }
            5 -> {
                // Modes 5 and 10 make the same three pairings, with e tied to the reference's g.
                // They differ only in passing 1.0f rather than 0.0f to b and c.
                w_2.f(scope.d, this.reference.d, 0.0f, 6)
                w_2.f(scope.f, this.reference.f, 0.0f, 6)
                w_2.e(scope.e, this.reference.g, 0.0f, 6)
                scope.b(1.0f)
                scope.c(1.0f)
            }
            6 -> {
                w_2.f(scope.f, this.reference.d, 0.0f, 6)
                val parent = scope.c
                w_2.e(scope.g, parent.g, 0.0f, 6)
                w_2.e(scope.e, parent.e, 0.0f, 6)
                scope.b(1.0f)
                scope.c(1.0f)
            }
            7 -> {
                w_2.f(scope.d, this.reference.d, 0.0f, 6)
                w_2.e(scope.e, this.reference.e, 0.0f, 6)
                w_2.e(scope.g, this.reference.g, 0.0f, 6)
                w_2.f(scope.f, this.reference.f, 0.0f, 6)
                scope.b(0.0f)
                scope.c(0.0f)
            }
            8 -> {
                w_2.e(scope.g, this.reference.g, 0.0f, 6)
                w_2.e(scope.e, this.reference.e, 0.0f, 6)
                w_2.f(scope.f, this.reference.f, 0.0f, 6)
                w_2.f(scope.d, this.reference.d, 0.0f, 6)
                scope.b(0.0f)
                scope.c(0.0f)
            }
            9 -> {
                w_2.f(scope.d, this.reference.d, 0.0f, 6)
                w_2.e(scope.g, this.reference.g, 0.0f, 6)
                w_2.e(scope.e, this.reference.e, 0.0f, 6)
                w_2.f(scope.f, this.reference.f, 0.0f, 6)
                scope.b(0.0f)
                scope.c(0.0f)
            }
            10 -> {
                w_2.f(scope.d, this.reference.d, 0.0f, 6)
                w_2.f(scope.f, this.reference.f, 0.0f, 6)
                w_2.e(scope.e, this.reference.g, 0.0f, 6)
                scope.b(0.0f)
                scope.c(0.0f)
            }
            11 -> {
                // Mode 11 makes the same pairings as mode 4 but replaces the b and c calls with a
                // call to a and a visibility assignment.
                scope.a(1.0f)
                scope.visibility = X_2.c
                w_2.f(scope.d, this.reference.f, 0.0f, 6)
                val parent = scope.c
                w_2.e(scope.e, parent.e, 0.0f, 6)
                w_2.e(scope.g, parent.g, 0.0f, 6)
            }
            12 -> {
                val parent = scope.c
                w_2.e(scope.e, parent.e, 0.0f, 6)
                w_2.f(scope.d, parent.d, 0.0f, 6)
                w_2.f(scope.f, this.reference.d, 0.0f, 6)
                scope.d(u_2("40.0%"))
            }
            else -> {
                // The fallback alone assigns height. Like modes 5 and 10, it ties e to the
                // reference's g.
                w_2.e(scope.e, this.reference.g, 0.0f, 6)
                val parent = scope.c
                w_2.f(scope.d, parent.d, 0.0f, 6)
                w_2.f(scope.f, parent.f, 0.0f, 6)
                scope.height = u_2("0.0%")
                scope.d(u_2("20.0%"))
            }
        }
    }
}
