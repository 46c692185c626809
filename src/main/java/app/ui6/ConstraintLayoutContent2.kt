/*
 * Composes a constraint layout body that places an icon and a text side by side. A pass that is
 * not skipped writes to contentTracker, resets the scope and creates two references. It then emits
 * the icon and the text, the text with constraints linked to the icon reference, and chains both
 * horizontally in the order reversed picks. helpersHashCode is read before the reset and compared
 * at the end, so onHelpersChanged is handed on only when this pass changed it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui6
import W.*
import c0.*

import app.ui.components.ComposeComponents
import app.ui.layout.LinkConstraints
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.constraintlayout.compose.LayoutReference
import androidx.compose.ui.graphics.Color

/** Content for a constraint layout; lays out the icon and the text as a chain. */
public class ConstraintLayoutContent2(
    val contentTracker: MutableState<Any?>,
    val scope: ConstraintLayoutScope,
    val onHelpersChanged: Function0<Any?>,
    val icon: Int,
    val iconSize: Float,
    val changed: Int,
    val iconColor: Long,
    val text: Int,
    val textColor: Color?,
    val reversed: Boolean,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        // When the low two bits of the second argument equal 2 (for example an argument of 6) and
        // the composer is skipping, the body is skipped and contentTracker keeps its value.
        val skipBits = (o1 as Number).toInt() and 3
        val unit = Sb.A_2.a
        if (skipBits == 2) {
            val impl = composer as Composer
            if (impl.skipping) {
                impl.skipToGroupEnd()
                return unit
            }
        }
        if (isTraceInProgress()) {
            c0.u_2.i("androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:454)")
        }
        contentTracker.value = unit
        val layoutScope = scope
        val previousHelpersHashCode = layoutScope.helpersHashCode
        layoutScope.reset()
        val impl = composer as Composer
        impl.startReplaceGroup(462109089)
        val refs = layoutScope // the outer scope of createRefs()'s references
        val iconRef = refs.createRef()
        val textRef = refs.createRef()
        val iconConstraints = r1.l_2(iconRef, ConstraintAlignment.INSTANCE)
        impl.startReplaceGroup(462439951)
        val flags = changed
        val shifted = flags shr 12
        // Repacks changed for chainIcon: bits 13–15 of flags land in bits 1–3, bits 28–30 in bits
        // 4–6 and bits 19–21 in bits 7–9; for example flags 0x2000 yields 2.
        ComposeComponents.chainIcon(
            icon, iconSize, iconColor, iconConstraints, impl,
            (shifted and 0xe) or ((flags shr 24) and 0x70) or (shifted and 0x380),
        )
        impl.p(false)
        impl.startReplaceGroup(1400396290)
        val tint = textColor
        val color: Long
        // A null textColor falls back to colors.e() from the composition local W.S_2.a; otherwise
        // the color's value is used as a Long.
        if (tint == null) {
            if (isTraceInProgress()) {
                c0.u_2.i("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)")
            }
            val colors = impl.consume(W.S_2.a) as W.Q_2
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            color = colors.e()
        } else {
            color = tint.value.toLong()
        }
        impl.p(false)
        impl.startReplaceGroup(1400399120)
        val iconChanged = impl.changed(iconRef)
        var remembered = impl.rememberedValue()
        // The text's constraint block is rebuilt only when iconRef changes or the slot still holds
        // c0.n_2.a, so passes with the same reference reuse it.
        if (iconChanged || remembered == c0.n_2.a) {
            remembered = LinkConstraints(iconRef, 6)
            impl.updateRememberedValue(remembered)
        }
        val textBlock = remembered as Function1<Any?, Any?>
        impl.p(false)
        val textConstraints = r1.l_2(textRef, textBlock)
        // The text's change bits come from bits 10–12 of flags; for example flags 0x400 gives 2.
        ComposeComponents.chainText(text, color, textConstraints, impl, (flags shr 9) and 0xe)
        val chainStyle = r1.b_2.e
        // reversed true chains the icon first, false chains the text first.
        if (reversed) {
            layoutScope.createHorizontalChain(*arrayOf<LayoutReference>(iconRef, textRef), chainStyle = chainStyle)
        } else {
            layoutScope.createHorizontalChain(*arrayOf<LayoutReference>(textRef, iconRef), chainStyle = chainStyle)
        }
        impl.p(false)
        if (layoutScope.helpersHashCode != previousHelpersHashCode) {
            c0.b_2.i({ onHelpersChanged() }, impl)
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        return unit
    }
}
