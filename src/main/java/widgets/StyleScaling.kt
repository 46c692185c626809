// Written from its caller (app.ui.compose2.ComposeLambda kinds 2, 3): a style scaled as the app's body text
// (common.StyleScaling), and a size in sp as the packed TextUnit the lowered copy takes.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

object StyleScaling {
    @JvmStatic fun scaleStyle(style: TextStyle, composer: Composer): TextStyle = common.StyleScaling.scaled(style, composer)

    @JvmStatic fun scaleUnit(size: Float, composer: Composer): Long = size.sp.packedValue
}
