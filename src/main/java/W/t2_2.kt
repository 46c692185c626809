// Bridge to androidx.compose.material.TextField as ComposableLambda scene 15 calls it lowered (R8's trimmed list: value,
// change, modifier, two flags, text style, label, enabled, icon, keyboard options, actions, a flag, max lines, min
// lines, shape, colours); the arguments the call leaves null or false are not passed on.
package W

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import app.screen.lowered

object t2_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun a(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier, p3: Boolean, p4: Boolean, textStyle: TextStyle, p6: Any?,
        enabled: Boolean, p8: Any?, keyboardOptions: KeyboardOptions, p10: Any?, p11: Boolean, maxLines: Int, p13: Int, shape: Shape,
        colors: TextFieldColors, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = lowered(composer, changed) {
        TextField(
            value, { (onValueChange as (Any?) -> Any?)(it) }, modifier, enabled = enabled, textStyle = textStyle,
            keyboardOptions = keyboardOptions, singleLine = maxLines == 1, maxLines = maxLines, shape = shape, colors = colors,
        )
    }
}
