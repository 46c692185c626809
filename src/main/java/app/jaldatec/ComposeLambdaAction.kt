package app.jaldatec

/** The chain popup's message: a string resource and up to two numbers it formats (JaldaTecResolver, ScreenLambda). */
data class ComposeLambdaAction(val textRes: Int, val firstArg: Int = 0, val secondArg: Int = 0)
