/*
 * Renders one of two pieces depending on kind, and value means something different in each. For
 * kind 0, value is the padding and spacing of a full-width, centered container holding
 * ListContent(28). For any other kind, value is a percentage, shown as a whole number followed by
 * a separate "%" text in a row. Both branches skip when the flags show no change and the composer
 * is skipping.
 */
package app.compose.ui
import c0.*
import Z0.*
import W.*
import d1.*

import B.i_2
import B.k_2
import B.n0_2
import B.r0_2
import O0.j_2
import W.D2_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import lists.ListContent
import app.constraints.w_2
import util.TextUtils
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * It holds no state beyond its constructor values, so a new instance is needed for each padding or
 * percentage.
 */
class PercentLambda(val kind: Int, val value: Float) : Function2<Any?, Any?, Any?> {

    override fun invoke(o1: Any?, o2: Any?): Any {
        when (kind) {
            0 -> {
                val composer = o1 as Composer
                // Of the bits in 0xb, only 2 may be set for a skip. Flags of 2 skip, while flags
                // of 3 or 10 recompose.
                if (((o2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fill = p0.o_2.a.fillMaxWidth(1.0f)
                    val center = p0.c_2.n
                    val padding = value
                    // The same value is used for all four paddings and for the spacing, so 12
                    // gives 12 on every side and 12 between children.
                    F4.f_2.h(fill, null, n0_2(padding, padding, padding, padding), i_2(padding, false, null), center,
                        null, false, null, ListContent(28), composer, 805502982, 458)
                }
                return Unit
            }
            else -> {
                val composer = o1 as Composer
                if (((o2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val rowPolicy = r0_2.a(k_2.e, p0.c_2.k, composer, 54)
                    val keyHash = c0.b_2.s(composer)
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val composerImpl = composer as Composer
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = composer.materialize(p0.o_2.a)
                    val factory = j_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    c0.b_2.A(composer, j_2.f, rowPolicy)
                    c0.b_2.A(composer, j_2.e, localMap)
                    val setHash = j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                        w_2.v(hash, composerImpl, hash, setHash)
                    }
                    c0.b_2.A(composer, j_2.d, materialized)
                    // toInt truncates toward zero, so 72.9 shows as 72 and -0.5 as 0, and NaN also
                    // becomes 0. The digits and the percent sign are separate texts, so each takes
                    // its own style and font weight.
                    D2_2.b(TextUtils.prettify(value.toInt().toString()), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0,
                        n0.a.u(TextStyle.a(H2.h.T(composer).e, H2.h.O(composer).e(), 0L, FontWeight.k, null, 0L, null, null, 0, 0,
                            0L, null, null, 16777210), composer), composer, 0, 0, 65534)
                    D2_2.b("%", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        n0.a.v(TextStyle.a(H2.h.T(composer).f, H2.h.O(composer).e(), 0L, FontWeight.h, null, 0L, null, null, 0, 0,
                            0L, null, null, 16777210), composer), composer, 6, 0, 65534)
                    composerImpl.p(true)
                }
                return Unit
            }
        }
    }
}
