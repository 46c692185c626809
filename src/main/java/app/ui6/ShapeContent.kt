/*
 * Holds the arguments of one ComposeComponents.iconButton call and replays them with the composer
 * given as first argument, ignoring the second and returning Sb.A_2.a.
 */
package app.ui6

import app.ui.components.ComposeComponents
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Parameters of a shape content block; invoke forwards them. */
public class ShapeContent(
    val modifier: Modifier,
    val color: Long,
    val enabled: Boolean,
    val iconRes: Int,
    val size: Int,
    val contentColor: Long,
    val shape: Shape?,
    val tint: Color?,
    val elevation: Float,
    val selected: Boolean,
    val onClick: Function0<Any?>,
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaults: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        // Two change words go along, each through c0.b_2.D: changedFlags with bit 1 set and
        // changedFlags1 unchanged, followed by defaults as is.
        ComposeComponents.iconButton(
            modifier, color, enabled, iconRes, size, contentColor, shape, tint, elevation, selected, onClick,
            composer, c0.b_2.D(changedFlags or 1), c0.b_2.D(changedFlags1), defaults,
        )
        return Sb.A_2.a
    }
}
