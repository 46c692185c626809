package app.drawer

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.unit.Density

/** The anchors' configuration a swipe state starts from. */
interface SwipeConfig

/** A swipe state made from its configuration, the density, the settle animation and the value-change callback (kind 19). */
class SwipeState(
    val config: SwipeConfig,
    val density: Density,
    val animationSpec: AnimationSpec<Float>,
    val onValueChange: (Any?) -> Any?,
)
