package app.ui6

import app.ui.components.ComposeComponents

/** Parameters of an icon button with a style; invoke forwards them. */
public class ConstrainAlignLambda(
    val caseIndex: Int,
    val modifier: p0.r_2?,
    val iconSize: Float,
    val style: IconButtonStyle?,
    val padding: Float,
    val elevation: Float,
    val color: Long,
    val enabled: Boolean,
    val selected: Boolean,
    val outlined: Boolean,
    val onClick: gc.a,
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaults: Int,
) : gc.e_2 {

    /**
     * caseIndex is forwarded as the first argument. Only changedFlags gets bit 0 set;
     * changedFlags1 and defaults are passed without it.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as c0.o_2
        ComposeComponents.toggleIconButton(
            caseIndex, modifier, iconSize, style, padding, elevation, color, enabled, selected, outlined, onClick,
            composer, c0.b_2.D(changedFlags or 1), c0.b_2.D(changedFlags1), defaults,
        )
        return Sb.A_2.a
    }
}
