package app.drawer

import app.anim.AnimationSpecHolder
import app.units.ScreenDensity

/** The anchors' configuration a swipe state starts from. */
interface SwipeConfig

/** A swipe state made from its configuration, the density, the settle animation and the value-change callback (kind 19). */
class SwipeState(
    val config: SwipeConfig,
    val density: ScreenDensity,
    val animationSpec: AnimationSpecHolder,
    val onValueChange: (Any?) -> Any?,
)
