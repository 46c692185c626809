/*
 * Composable lambda that renders a text label through one of six TextLabel functions, picked by
 * the stored variant. Each function receives the same String, the same Modifier and fixed changed
 * flags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.compose.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.shiva.chat.UiUtils
import app.dictation.DalteNo
import app.ui.common.UiHelpers
import app.ui.compose4.ContentUiKt
import app.ui.composables.AppUtils
import app.ui6.ComposeUtil

class ModifiedTextContent : Function2<Composer, Int, Unit> {
    // Selects which text composable is rendered
    private val variant: Int
    private val t: String
    private val m: Modifier

    constructor(t: String, m: Modifier, mask: Int, variant: Int) {
        this.variant = variant
        this.t = t
        this.m = m
    }

    /**
     * This matches the first constructor with the String and Modifier swapped in the parameter
     * list. Both store the values the same way and drop mask, so either argument order builds the
     * same object.
     */
    constructor(m: Modifier, t: String, mask: Int, variant: Int) {
        this.variant = variant
        this.m = m
        this.t = t
    }

    /**
     * Three-argument form used by app.shiva.chat's SubtitleTextWithModifier restart: it renders the
     * text label of the app.shiva.chat package (variant 2). mask is not kept here either.
     */
    constructor(t: String, m: Modifier, mask: Int) : this(t, m, mask, 2)

    /**
     * The incoming changed value is ignored, and every branch passes updateChangedFlags(1)
     * instead. Variants 0 to 4 each map to their own function, and any other value, negatives
     * included, falls through to ComposeUtil.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> AppUtils.TextLabel(updateChangedFlags(1), composer, t, m)
            1 -> UiHelpers.TextLabel(updateChangedFlags(1), composer, t, m)
            2 -> UiUtils.TextLabel(updateChangedFlags(1), composer, t, m)
            3 -> DalteNo.TextLabel(updateChangedFlags(1), composer, t, m)
            4 -> ContentUiKt.textLabel(updateChangedFlags(1), composer, t, m)
            else -> ComposeUtil.TextLabel(updateChangedFlags(1), composer, t, m)
        }
    }
}
