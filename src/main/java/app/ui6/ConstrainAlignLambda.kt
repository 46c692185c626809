/*
 * Serves as two kinds of lambda at once. As a two-argument composable it replays its stored
 * parameters into ComposeComponents.toggleIconButton with the given composer. As a ConstrainScope
 * block it links three of the scope's anchors to the same-named anchors of scope.c, choosing which
 * three by caseIndex. The three companion instances are built with caseIndex only, so their other
 * parameters hold zero, false, null or an empty lambda.
 */
package app.ui6

import app.ui.components.ComposeComponents
import r1.c
import r1.d
import r1.e
import r1.f
import r1.g
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope

/** Parameters of an icon button with a style; invoke forwards them. */
public class ConstrainAlignLambda(
    val caseIndex: Int,
    val modifier: Modifier?,
    val iconSize: Float,
    val style: IconButtonStyle?,
    val padding: Float,
    val elevation: Float,
    val color: Long,
    val enabled: Boolean,
    val selected: Boolean,
    val outlined: Boolean,
    val onClick: Function0<Any?>,
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaults: Int,
) : Function2<Any?, Any?, Any?>, (ConstrainScope) -> Any? {

    /** The alignment instances below carry only caseIndex. */
    constructor(caseIndex: Int) : this(caseIndex, null, 0f, null, 0f, 0f, 0L, false, false, false, {}, 0, 0, 0)

    /**
     * Ignores the second argument. changedFlags gets bit 1 set before going through c0.b_2.D,
     * changedFlags1 goes through it unchanged, and defaults passes as is; the result is always
     * Sb.A_2.a.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        ComposeComponents.toggleIconButton(
            caseIndex, modifier, iconSize, style, padding, elevation, color, enabled, selected, outlined, onClick,
            composer, c0.b_2.D(changedFlags or 1), c0.b_2.D(changedFlags1), defaults,
        )
        return Sb.A_2.a
    }
             override fun invoke(scope: ConstrainScope) {
                 // caseIndex 0 and 1 link e, g and d through r1.w_2.e and r1.w_2.f. Any other
                 // value, such as 2 for BOTTOM_ALIGN, links f, e and g instead.
                 when(caseIndex) {
                     0 -> {
                         val parent = scope.c
                         r1.w_2.e(scope.e, parent.e, 0.0f, 6)
                         r1.w_2.e(scope.g, parent.g, 0.0f, 6)
                         r1.w_2.f(scope.d, parent.d, 0.0f, 6)
                     }

                     1 -> {
                         val parent = scope.c
                         r1.w_2.e(scope.e, parent.e, 0.0f, 6)
                         r1.w_2.e(scope.g, parent.g, 0.0f, 6)
                         r1.w_2.f(scope.d, parent.d, 0.0f, 6)
                     }

                     else -> {
                     val parent = scope.c
                     r1.w_2.f(scope.f, parent.f, 0.0f, 6)
                     r1.w_2.e(scope.e, parent.e, 0.0f, 6)
                     r1.w_2.e(scope.g, parent.g, 0.0f, 6)

                 } }

             }

    companion object {
        @JvmField
        val LEFT_ALIGN = ConstrainAlignLambda(0)
        @JvmField
        val RIGHT_ALIGN = ConstrainAlignLambda(1)
        @JvmField
        val BOTTOM_ALIGN = ConstrainAlignLambda(2)
    }
}
