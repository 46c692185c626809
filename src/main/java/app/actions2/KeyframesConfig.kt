// Bridge: animation-core's keyframes builder (KeyframesSpec.KeyframesSpecConfig of a Float) under the name app/ui4's
// DispatchLambda (the progress indicators' keyframes) imports.
package app.actions2

typealias KeyframesConfig = androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig<Float>
