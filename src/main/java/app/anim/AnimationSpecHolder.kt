// Bridge: animation-core's AnimationSpec under the name UiActionLambda kind 19 passes to a swipe state.
package app.anim

typealias AnimationSpecHolder = androidx.compose.animation.core.AnimationSpec<Float>
