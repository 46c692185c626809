package app.ui.compose3

/**
 * One image of the floating-image backdrop (BoxWithConstraintsContent, MultiLambda kind 0).
 * Fields follow the callers' argument order: the drawable, the seconds one float cycle takes,
 * the resting position in dp (x, y), the alpha, the horizontal drift in pixels and the start delay
 * in seconds.
 */
data class FloatingImageSpec(
    val imageRes: Int,
    val cycleSeconds: Float,
    val x: Float,
    val y: Float,
    val alpha: Float,
    val driftPx: Float,
    val delaySeconds: Float,
)
