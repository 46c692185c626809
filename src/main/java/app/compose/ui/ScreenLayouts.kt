/*
 * Holds the label ids used for list rows, plus PaddedBox, a composable that lays content out in a
 * full-width column. PaddedBox takes spacing and padding either from its arguments or, per bit in
 * defaults, from the theme's Dimensions padding. It skips when the dirty flags show nothing
 * changed, and it registers a restart lambda carrying the resolved values.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.ui
import M3.*
import c0.*
import app.theme.*

import B.i_2
import B.y_2
import O0.j_2
import androidx.compose.runtime.Composer
import com.melritia.shiva.R
import dimens.DimensionDefaults
import app.lesson.state.Dimensions
import app.constraints.w_2
import theme.ThemeLocals
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Six string resource ids. ListItemLambda's item branch draws one row per id, in this order.
 */
val optionLabelIds: List<Int> = listOf(
    R.string.screen_layouts_1d, R.string.screen_layouts_1f, R.string.screen_layouts_22, R.string.screen_layouts_21,
    R.string.screen_layouts_499, R.string.screen_layouts_20
)

fun PaddedBox(spacing: Float, padding: Float, content: k0.c_2, composer: Composer?, changed: Int, defaults: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(234231126)
    var spacingValue = spacing
    var paddingValue = padding
    // Bits 4 and 32 mark a changed spacing or padding, and bits 2 and 16 are set otherwise. The
    // caller's changed flags are merged in.
    val dirty = (if ((defaults and 1) == 0 && composerImpl.changed(spacingValue)) 4 else 2) or changed or
        (if ((defaults and 2) == 0 && composerImpl.changed(paddingValue)) 32 else 16)
    // For example, with changed = 384 and both values unchanged, dirty = 2 or 384 or 16 = 402, and
    // 402 and 0x2db = 146, so the call is skipped while the composer is skipping.
    if ((dirty and 0x2db) == 146 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startDefaults()
        // When the caller's bit 1 is set and defaults are still valid, the defaulting below is
        // skipped and both arguments are used as passed.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
        } else {
            // Unset arguments fall back to the theme's padding.
            if ((defaults and 1) != 0) {
                composerImpl.startReplaceGroup(-1723223274)
                var dimensions = composerImpl.consume(ThemeLocals.localDimensions) as Dimensions?
                if (dimensions == null) {
                    dimensions = DimensionDefaults.standard
                }
                composerImpl.p(false)
                // spacing then equals the theme padding, not a spacing value, and padding below
                // takes the same value.
                spacingValue = dimensions.padding.value
            }
            if ((defaults and 2) != 0) {
                composerImpl.startReplaceGroup(-1723223274)
                var dimensions = composerImpl.consume(ThemeLocals.localDimensions) as Dimensions?
                if (dimensions == null) {
                    dimensions = DimensionDefaults.standard
                }
                composerImpl.p(false)
                paddingValue = dimensions.padding.value
            }
        }
        composerImpl.endDefaults()
        val modifier = androidx.compose.foundation.layout.a.m(
            p0.o_2.a.fillMaxWidth(1.0f), paddingValue, 0.0f, 2)
        val columnPolicy = y_2.a(i_2(spacingValue, false, null), p0.c_2.n, composerImpl, 48)
        val keyHash = c0.b_2.s(composerImpl)
        val hash = ((keyHash ushr 32) xor keyHash).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(modifier)
        val factory = j_2.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        c0.b_2.A(composerImpl, j_2.f, columnPolicy)
        c0.b_2.A(composerImpl, j_2.e, localMap)
        val setHash = j_2.g
        if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
            w_2.v(hash, composerImpl, hash, setHash)
        }
        c0.b_2.A(composerImpl, j_2.d, materialized)
        content.invoke(composerImpl, 6)
        composerImpl.p(true)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda gets the values after defaulting, together with the original changed
        // and defaults bits.
        scope.d = PaddedBoxRestart(spacingValue, paddingValue, content, changed, defaults) as (Composer, Int) -> Unit
    }
}
