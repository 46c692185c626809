package animation

// Missing from the tree, written from app.compose.actions.WordAnimationCoroutine (kind 2: a frame loop of an animation
// library merged into that class): what the loop does when its job is cancelled, the animation it advances, one frame.

/** How a running loop ends once its job is cancelled: at once, or after the iteration it is in (FinishIteration). */
enum class CancelBehavior { Immediately, FinishIteration }

/** The animation the loop advances: one frame at [frameNanos] over [iterations]; false once it is done. */
fun interface FrameAnimator {
    fun onFrame(iterations: Int, frameNanos: Long): Boolean
}

/** One frame of the loop (kind 0 on the infinite-animation clock, 1 on the frame clock): the animator's frame. */
class FrameStep(private val iterations: Int, private val kind: Int, private val animator: FrameAnimator) : (Long) -> Boolean {
    override fun invoke(frameNanos: Long): Boolean = animator.onFrame(iterations, frameNanos)
}
