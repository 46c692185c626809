/*
 * Holds the arguments of one ComposeComponents.labeledText call and replays them with the composer
 * given as first argument, returning Sb.A_2.a.
 */
package app.ui6

import app.ui.components.ComposeComponents
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Parameters of a text label; invoke forwards them to the label. */
public class TextLabelContent(
    val text: String,
    val modifier: Modifier?,
    val color: Long,
    val enabled: Boolean,
    val selected: Boolean,
    val size: Float,
    val onClick: Function0<Any?>?,
    val changedFlags: Int,
    val defaults: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        // changedFlags gains bit 1 before c0.b_2.D; defaults and a null onClick pass unchanged.
        ComposeComponents.labeledText(text, modifier, color, enabled, selected, size, onClick, composer, c0.b_2.D(changedFlags or 1), defaults)
        return Sb.A_2.a
    }
}
