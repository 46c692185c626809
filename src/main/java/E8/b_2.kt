// Joins E8.b_2 (R8's name for the app's Dimensions) to app.lesson.state.Dimensions; its size fields under R8's letters (declaration order; callers import E8.*).
package E8

import app.lesson.state.Dimensions

typealias b_2 = Dimensions

val Dimensions.m: Float get() = button
val Dimensions.n: Float get() = smallButton
val Dimensions.o: Float get() = largeButton
val Dimensions.q: Float get() = generalPadding
val Dimensions.r: Float get() = generalPaddingLow
val Dimensions.s: Float get() = generalPaddingUltraLow
val Dimensions.t: Float get() = generalPaddingHigh
