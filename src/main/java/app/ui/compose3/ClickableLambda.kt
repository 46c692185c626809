/*
 * Holds the arguments of one of three composable calls so that the call can be replayed on
 * recomposition. Kind 0 replays IndicatorBackground, kind 1 replays LabelText, and any other kind
 * replays ColorButton.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.text.LabelText
import app.ui.text.TextSpec
import app.ui.widgets.ColorButton

/** Recompose callback shared by several composables; [kind] selects the one that is restarted. */
class ClickableLambda(
    val number: Int,
    val changed: Int,
    val kind: Int,
    val value: Long,
    val target: Any?,
) : (Composer, Int) -> Unit {

    /**
     * Fixes kind to 0 and stores the modifier as target, so value must carry the raw bits of a
     * Color.
     */
    constructor(modifier: Modifier, value: Long, number: Int, changed: Int) : this(number, changed, 0, value, modifier)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        // Target is cast according to kind, so a target whose type does not fit the kind throws
        // ClassCastException. Each branch ORs 1 into the stored changed flags and ignores the
        // incoming int.
        when (kind) {
            // Value is reinterpreted as the packed bits of a Color, and number fills the
            // line-width parameter.
            0 -> IndicatorBackground(
                target as Modifier,
                Color(value.toULong()),
                number,
                composer,
                updateChangedFlags(changed or 1),
            )
            1 -> LabelText(number, value, target as TextSpec, composer, updateChangedFlags(changed or 1))
            else -> ColorButton(number, value, target as () -> Unit, composer, updateChangedFlags(changed or 1))
        }
    }
}
