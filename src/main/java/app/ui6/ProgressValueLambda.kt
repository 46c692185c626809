package app.ui6

class ProgressValueLambda(
    val useProgress: Boolean,
    val fallbackValue: Float,
    val progressDelegate: d5.g_2
) : () -> Float {

    /**
     * When useProgress is true, the delegate's value must be a Number, or the cast throws.
     */
    override fun invoke(): Float =
        if (useProgress) (progressDelegate.value as Number).toFloat() else fallbackValue

}
