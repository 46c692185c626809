/*
 * Chooses a popup message resource and its format arguments from the learning chains and the
 * current chain day count. Cases are tried in a fixed order and the first match wins: single-chain
 * milestones, first-day messages by chain count, a near-record countdown, fixed day milestones,
 * then a random message counting toward the next goal.
 */
package app.jaldatec

import app.course.LearningChain
import com.melritia.shiva.R
import kotlin.random.Random

object JaldaTecResolver {
    // Picks the popup message for the given chains and current chain day count.
    fun resolveMessage(list: List<LearningChain>?, n: Int): ComposeLambdaAction? {
        if (list == null) return null
        // The longest chain is measured by its stored dates; an empty list gives -1, so the later
        // > 0 and >= 4 tests fail.
        val highestChainLength = list.maxOfOrNull { it.chainDates.size } ?: -1
        // With exactly one chain, days 1 to 7 return here, so that case never reaches the day-7
        // milestone below.
        if (list.size == 1) {
            when (n) {
                1 -> return ComposeLambdaAction(R.string.tap_to_win_chain7)
                2 -> return ComposeLambdaAction(R.string.tap_to_win_chain14)
                3 -> return ComposeLambdaAction(R.string.tap_to_win_chain21)
                4 -> return ComposeLambdaAction(R.string.tap_to_win_chain30)
                5 -> return ComposeLambdaAction(R.string.tap_to_win_chain100)
                6 -> return ComposeLambdaAction(R.string.tap_to_win_chain300)
                7 -> return ComposeLambdaAction(R.string.tap_to_win_chain365)
            }
        }
        if (n == 1) {
            if (list.size == 2) {
                return ComposeLambdaAction(R.string.tap_to_win_x2_25)
            } else if (list.size == 3) {
                return ComposeLambdaAction(R.string.tap_to_win_x3_25)
            } else if (highestChainLength > 0) {
                return ComposeLambdaAction(R.string.tap_to_win_z25, highestChainLength)
            }
        }

        // For example, a longest chain of 10 with n 8 gives remaining 2 and a countdown with
        // arguments 8 and 2.
        if (highestChainLength >= 4) {
            val remaining = highestChainLength - n
            if (remaining in 1..3) {
                return ComposeLambdaAction(R.string.tap_to_win_c25, n, remaining)
            }
        }

        return when (n) {
            7 -> ComposeLambdaAction(R.string.tap_to_win_both_buttons7)
            30 -> ComposeLambdaAction(R.string.tap_to_win_both_buttons30)
            120 -> ComposeLambdaAction(R.string.tap_to_win_both_buttons120)
            365 -> ComposeLambdaAction(R.string.tap_to_win_both_buttons365)
            else -> {
                // For example, n 45 is below 120, so the message gets 45 and 75 days left.
                val nextChainGoal = when {
                    n < 7 -> 7
                    n < 30 -> 30
                    n < 120 -> 120
                    n < 365 -> 365
                    n < 730 -> 730
                    else -> 1095
                }
                if (n < 7) {
                    val base = JaldaTecStrings.earlyIds
                    val randomId = base[Random.nextInt(0, base.size)]
                    ComposeLambdaAction(randomId, n)
                } else {
                    val ids = JaldaTecStrings.ids
                    val randomId = ids[Random.nextInt(0, ids.size)]
                    ComposeLambdaAction(randomId, n, nextChainGoal - n)
                }
            }
        }
    }

}
