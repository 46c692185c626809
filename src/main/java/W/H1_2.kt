// Bridge to material Slider (lowered $default call: value, onValueChange, modifier 4, enabled 8, valueRange 16, steps 32,
// onValueChangeFinished 64; a set mask bit keeps the default).
package W

import androidx.compose.material.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object H1_2 {
    /**
     * A set bit keeps the default; a null modifier or valueRange also falls back even with its bit
     * clear. Example: defaults 36 (4 + 32) yields Modifier and steps 0, while enabled, valueRange
     * and onValueChangeFinished come from the caller.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(
        value: Float, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, valueRange: ClosedFloatingPointRange<Float>?,
        steps: Int, onValueChangeFinished: Function0<Unit>?, composer: Composer, changed: Int, defaults: Int
    ) {
        // Unchecked: the cast checks nothing here, so a callback expecting something other than
        // Float fails only when the slider calls it.
        val onChange = onValueChange as (Float) -> Unit
        val content: @Composable () -> Unit = {
            Slider(
                value = value,
                onValueChange = onChange,
                modifier = if (defaults and 4 == 0 && modifier != null) modifier else Modifier,
                enabled = if (defaults and 8 == 0) enabled else true,
                valueRange = if (defaults and 16 == 0 && valueRange != null) valueRange else 0f..1f,
                steps = if (defaults and 32 == 0) steps else 0,
                onValueChangeFinished = if (defaults and 64 == 0) onValueChangeFinished else null
            )
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
