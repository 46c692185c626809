/*
 * Holds the arguments of one ComposeComponents.textButton call and replays them with the composer
 * given as first argument, ignoring the second and returning Sb.A_2.a.
 */
package app.ui6

import app.ui.components.ComposeComponents
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.text.TextStyle

/** Parameters of a text button; the invoke forwards them to the button. */
public class TextButtonContent(
    val text: String,
    val onClick: Function0<Any?>,
    val modifier: Modifier?,
    val color: Long,
    val textStyle: TextStyle?,
    val shape: BorderStroke?,
    val enabled: Boolean,
    val underline: Boolean,
    val items: List<*>?,
    val softWrap: Boolean,
    val lineHeight: Float,
    val letterSpacing: Float,
    val fontSize: Long,
    val flags: Int,
    val maxLines: Int,
    val overflow: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        // After the composer come three trailing integers: flags with bit 1 set through c0.b_2.D,
        // the field named maxLines through c0.b_2.D unchanged, and the field named overflow as is.
        ComposeComponents.textButton(
            text, onClick, modifier, color, textStyle, shape, enabled, underline, items, softWrap, lineHeight,
            letterSpacing, fontSize, composer, c0.b_2.D(flags or 1), c0.b_2.D(maxLines), overflow,
        )
        return Sb.A_2.a
    }
}
