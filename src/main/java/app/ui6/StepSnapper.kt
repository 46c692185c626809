package app.ui6

import kotlin.math.roundToInt

/** Snaps a value to the nearest boundary of [steps] steps of [stepSize] (decayAnimationCoroutine's fling target). */
class StepSnapper(private val steps: Int, private val stepSize: Float) : (Float) -> Float {
    override fun invoke(value: Float): Float {
        val unit = steps * stepSize
        return (value / unit).roundToInt() * unit
    }
}
