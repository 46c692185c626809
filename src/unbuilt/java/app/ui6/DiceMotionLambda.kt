/*
 * Acts as one of five one-argument functions picked by caseIndex and scaled by dimension, so the
 * result type varies: an IntOffset, a snapped Float, Unit after filling a constraint set, or a
 * Boolean. Cases 2 and 3 take an r1.s_2 and lay out the same five ids, DICE_1 to DICE_4 and
 * COUNTER, in two arrangements. Case 2 chains the dice through ConstraintBlock objects, while case
 * 3 sets every link inline. Cases 1 to 3 and the default cast p1 and throw ClassCastException if
 * it has another type.
 */
package app.ui6

import androidx.compose.ui.unit.IntOffset
import app.game.screen.ConstraintBlock
import app.speech.setup.ConstraintBlock as ConstraintBlockSetup
import kotlin.math.abs
import kotlin.math.roundToInt
import androidx.constraintlayout.compose.LayoutReference
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class DiceMotionLambda(
    val caseIndex: Int,
    val dimension: Float
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {

        when (caseIndex) {
            // p1 is not read; dimension 12.6f gives IntOffset(0, 13).
            0 ->
                return IntOffset(0, dimension.roundToInt())

            1 -> {
                // Snaps the value to the nearest multiple of the dimension
                val negativeThirtyTwo = p1 as Float
                // Kotlin's % keeps the sign of p1, so for finite values the remainder has a
                // smaller magnitude than dimension, and the three candidates cover both
                // directions. With dimension 10: p1 23 gives remainder 3, nearest 0, result 2*10+0
                // = 20; p1 27 gives remainder 7, nearest 10, result 30; p1 -27 gives remainder -7,
                // nearest -10, result -20-10 = -30.
                val remainder = negativeThirtyTwo % dimension
                val closest = listOf(-dimension, 0f, dimension).minByOrNull {
                    // The candidate list is never empty, so the !! cannot fail.
                    abs(it - remainder)
                }!!
                return dimension * (negativeThirtyTwo / dimension).toInt() + closest
            }

            2 -> {
                val c = p1 as r1.s_2

                // Case 3 rebuilds the same five string ids, so both arrangements refer to the same
                // ids.
                val dice1 = ConstrainedLayoutReference("DICE_1")
                val dice2 = ConstrainedLayoutReference("DICE_2")
                val dice3 = ConstrainedLayoutReference("DICE_3")
                val dice4 = ConstrainedLayoutReference("DICE_4")
                val counter = ConstrainedLayoutReference("COUNTER")

                // Every reference gets the same call with 0f, dimension and 507. Case 3 instead
                // uses 506 for DICE_1 and passes only DICE_1 and COUNTER.
                r1.j_2.f(c, dice1, 0.0f, dimension, 507)
                r1.j_2.f(c, dice2, 0.0f, dimension, 507)
                r1.j_2.f(c, dice3, 0.0f, dimension, 507)
                r1.j_2.f(c, dice4, 0.0f, dimension, 507)
                r1.j_2.f(c, counter, 0.0f, dimension, 507)

                c.c(arrayOf<LayoutReference>(dice1, dice2, dice3, dice4, counter), r1.b_2.e)

                // Only the first dice is visible, pinned to the parent
                val dice1Scope = r1.e_2(dice1.c, c.a(dice1))
                dice1Scope.a(1.0f)
                val parent = dice1Scope.c
                r1.w_2.e(dice1Scope.e, parent.e, 0.0f, 6)
                r1.w_2.e(dice1Scope.g, parent.g, 0.0f, 6)
                r1.w_2.f(dice1Scope.d, parent.d, 0.0f, 6)

                // Each dice after the first is built from the neighbours before and after it plus
                // an index from 0 to 2. COUNTER follows DICE_4, forming one chain from DICE_1 to
                // COUNTER.
                c.b(dice2, ConstraintBlock(dice1, dimension, dice3, 0))

                c.b(dice3, ConstraintBlock(dice2, dimension, dice4, 1))

                c.b(dice4, ConstraintBlock(dice3, dimension, counter, 2))

                c.b(counter, ConstraintBlockSetup(dice4, 11))

                return Unit
            }

            3 -> {
                val c = p1 as r1.s_2

                val dice1 = ConstrainedLayoutReference("DICE_1")
                val dice2 = ConstrainedLayoutReference("DICE_2")
                val dice3 = ConstrainedLayoutReference("DICE_3")
                val dice4 = ConstrainedLayoutReference("DICE_4")
                val counter = ConstrainedLayoutReference("COUNTER")
                // With dimension 40, both values passed for DICE_1 become 20, and COUNTER gets 0
                // and 20.
                val dimensionTwo = dimension / 2
                r1.j_2.f(c, dice1, dimensionTwo, dimensionTwo, 506)
                r1.j_2.f(c, counter, 0.0f, dimensionTwo, 507)
                c.c(arrayOf<LayoutReference>(dice1, counter), r1.b_2.e)

                // Only DICE_1 gets 1.0f passed to a; DICE_2, DICE_3 and DICE_4 get 0.0f.
                val dice1Scope = r1.e_2(dice1.c, c.a(dice1))
                dice1Scope.a(1.0f)
                // DICE_1, DICE_2 and DICE_3 all take their d and f links from DICE_4's d and f.
                val dice4Top = dice4.d
                r1.w_2.f(dice1Scope.d, dice4Top, 0.0f, 6)
                val dice4Bottom = dice4.f
                r1.w_2.f(dice1Scope.f, dice4Bottom, 0.0f, 6)
                val parent1 = dice1Scope.c
                r1.w_2.e(dice1Scope.e, parent1.e, 0.0f, 6)
                r1.w_2.e(dice1Scope.g, parent1.g, 0.0f, 6)

                val dice2Scope = r1.e_2(dice2.c, c.a(dice2))
                dice2Scope.a(0.0f)
                val parent2 = dice2Scope.c
                r1.w_2.e(dice2Scope.e, parent2.e, 0.0f, 6)
                r1.w_2.e(dice2Scope.g, parent2.g, 0.0f, 6)
                r1.w_2.f(dice2Scope.d, dice4Top, 0.0f, 6)
                // This one link uses 4 where every other link in this case uses 6.
                r1.w_2.f(dice2Scope.f, dice4Bottom, 0.0f, 4)

                val dice3Scope = r1.e_2(dice3.c, c.a(dice3))
                dice3Scope.a(0.0f)
                r1.w_2.f(dice3Scope.d, dice4Top, 0.0f, 6)
                r1.w_2.f(dice3Scope.f, dice4Bottom, 0.0f, 6)
                val parent3 = dice3Scope.c
                r1.w_2.e(dice3Scope.e, parent3.e, 0.0f, 6)
                r1.w_2.e(dice3Scope.g, parent3.g, 0.0f, 6)

                val dice4Scope = r1.e_2(dice4.c, c.a(dice4))
                dice4Scope.a(0.0f)
                val parent4 = dice4Scope.c
                r1.w_2.f(dice4Scope.d, parent4.d, 0.0f, 6)
                // DICE_4's f links to COUNTER's d, and COUNTER's d links back to DICE_4's f, so
                // the two are tied to each other in both directions.
                r1.w_2.f(dice4Scope.f, counter.d, 0.0f, 6)
                r1.w_2.e(dice4Scope.e, parent4.e, 0.0f, 6)
                r1.w_2.e(dice4Scope.g, parent4.g, 0.0f, 6)

                val counterScope = r1.e_2(counter.c, c.a(counter))
                val parent5 = counterScope.c
                r1.w_2.e(counterScope.e, parent5.e, 0.0f, 6)
                r1.w_2.e(counterScope.g, parent5.g, 0.0f, 6)
                r1.w_2.f(counterScope.d, dice4Bottom, 0.0f, 6)
                r1.w_2.f(counterScope.f, parent5.f, 0.0f, 6)

                return Unit
            }

            else -> {
                // Any caseIndex outside 0 to 3 lands here and returns a Boolean, true only when
                // the c value of p1 is strictly greater than dimension.
                val c = p1 as eb.c_2
                return c.c > dimension
            }
        }

    }

}
