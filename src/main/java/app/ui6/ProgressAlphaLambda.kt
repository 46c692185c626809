package app.ui6

class ProgressAlphaLambda( val caseIndex: Int,
                            val useProgress: Boolean,
                            val progressDelegate: d5.g_2
) : () -> Float {

    override fun invoke(): Float {

        // caseIndex 0 always yields 0f without reading the delegate. Otherwise the delegate is
        // read only when useProgress is true, and its value must be a Number.
        return when {
            (caseIndex == 0) -> {0f
            }

            (useProgress == false) -> {
                0.0F
            }

            else
            -> {
                (progressDelegate.value as Number).toFloat()}
        }

    }

}
