// Bridges to com.airbnb.lottie.compose.LottieAnimationState (the animation's progress as a State<Float>).
package d5

typealias g_2 = com.airbnb.lottie.compose.LottieAnimationState
