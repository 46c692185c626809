/*
 * Suspend callback that does one of three jobs, fixed by the public constructor that built it: a
 * looping word animation, clearing database tables, or driving a frame animator until it stops.
 * The private constructor stores a variant code and leaves null or zero every field that the other
 * jobs use. Each branch of invoke reads only the fields its own constructor set, so the !! on them
 * holds.
 */
package app.compose.actions

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import animation.CancelBehavior
import animation.FrameAnimator
import animation.FrameStep
import androidx.sqlite.SQLiteConnection
import database.SqlHelpers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class WordAnimationCoroutine private constructor(
    private val variant: Int,
    private val words: List<String>?,
    private val letters: Animatable<String, *>?,
    private val cardsVisible: MutableState<Boolean>?,
    private val tableNames: Array<String>?,
    private val behavior: CancelBehavior?,
    private val job: Job?,
    private val iterations: Int,
    private val iteration: Int,
    private val animator: FrameAnimator?,
) : suspend (Any?) -> Unit {

    constructor(
        behavior: CancelBehavior,
        job: Job,
        iterations: Int,
        iteration: Int,
        animator: FrameAnimator
    ) : this(2, null, null, null, null, behavior, job, iterations, iteration, animator)

    constructor(
        words: List<String>,
        letters: Animatable<String, *>,
        cardsVisible: MutableState<Boolean>
    ) : this(0, words, letters, cardsVisible, null, null, null, 0, 0, null)

    constructor(tableNames: Array<String>) :
        this(1, null, null, null, tableNames, null, null, 0, 0, null)

    override suspend fun invoke(receiver: Any?) {
        when (variant) {
            0 -> {
                val words = words!!
                val letters = letters!!
                // This loop runs until the coroutine is cancelled. Starting at index 1 assumes the
                // first word is already showing. With words a, b and c, it animates to b and then
                // c (1.6 s), waits 0.5 s, snaps back to a, waits 0.3 s and shows the cards, on
                // every pass.
                while (true) {
                    // Animate through each word
                    for (j in 1..<words.size) {
                        letters.animateTo(
                            words[j],
                            tween(durationMillis = 800, easing = LinearOutSlowInEasing),
                        )
                    }
                    delay(500)
                    // An empty words list throws here because first() has no element. A single
                    // word skips the animation and only snaps.
                    letters.snapTo(words.first())
                    delay(300) // Small delay before showing cards
                    cardsVisible!!.value = true
                }
            }
            1 -> {
                // The receiver must be a SQLiteConnection. Each statement removes all rows and keeps
                // the table.
                val connection = receiver as SQLiteConnection
                // Tables are emptied in array order with one DELETE each, and every name is
                // wrapped in backticks.
                for (tableName in tableNames!!) {
                    SqlHelpers.execSql(connection, "DELETE FROM `$tableName`")
                }
            }
            else -> {
                // Runs frames until the animator reports that it is done
                do {
                    // This is recomputed before every frame. Under FinishIteration, once the job
                    // stops being active the count switches from iterations to iteration on the
                    // next frame. Any other behaviour always uses iterations.
                    val frames = when (behavior!!) {
                        CancelBehavior.FinishIteration -> if (job!!.isActive) iterations else iteration
                        else -> iterations
                    }
                    val frameAnimator = animator!!
                    // A frame count of Int.MAX_VALUE selects withInfiniteAnimationFrameNanos,
                    // Compose's frame wait for infinite animations, and any other count uses
                    // withFrameNanos. The Boolean result of FrameStep decides whether another
                    // frame is awaited.
                    val running = if (frames == Int.MAX_VALUE) {
                        withInfiniteAnimationFrameNanos(FrameStep(frames, 0, frameAnimator))
                    } else {
                        withFrameNanos(FrameStep(frames, 1, frameAnimator))
                    }
                } while (running)
            }
        }
    }
}
