// Written from its caller, WorkTaskFunction kind 16 (an edge glow's node reading its configuration, library
// internals): the node's animation parameters, read from the composition local ControllerDefaults.LocalConfig, and the
// host made of them (context, density, glow colour, padding).
package effects

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.unit.Density

interface DrawerAnimationAction : CompositionLocalConsumerModifierNode {
    var animationParams: AnimationParams?
    var animationHost: AnimationHost?
}

class AnimationParams(val context: Context, val density: Density, val glowColor: Color, val drawPadding: PaddingValues)

class AnimationHost(val context: Context, val density: Density, val glowColor: Color, val drawPadding: PaddingValues)

object ControllerDefaults {
    @JvmField val LocalConfig = staticCompositionLocalOf<AnimationParams?> { null }
}
