// Bridge: a keyframes spec's config under the name app.ui4.DispatchLambda's progress keyframe kinds (3-8) use; at =
// a keyframe of a value at a time (the config's infix at).
package app.actions2

import androidx.compose.animation.core.KeyframesSpec

typealias KeyframesConfig = KeyframesSpec.KeyframesSpecConfig<Float>

fun KeyframesConfig.at(value: Float, timeStamp: Int) = value at timeStamp
