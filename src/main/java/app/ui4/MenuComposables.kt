// The names app.ui4's restart lambdas (MenuActionLambda, MenuLambda) use: the types their kinds cast to and the
// checkbox composables kind 0 restarts (material's tri-state checkbox box).
package app.ui4

import androidx.compose.material.CheckboxColors
import androidx.compose.material.TriStateCheckbox
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import app.screen.lowered

typealias ProductModel = api.model.ProductModel
typealias OfferCountDownTimer = app.shiva.core.OfferCountDownTimer
typealias SkillType = app.course.SectionKind

object BlockTypeMapping {
    /** MenuActionLambda kind 0: the checkbox's box for [value] in [colors] (material's CheckboxImpl), not clickable itself. */
    @JvmStatic
    fun TriStateBoxContent(enabled: Boolean, value: ToggleableState, modifier: Modifier, colors: CheckboxColors, composer: Composer, changed: Int) =
        lowered(composer, changed and 1) { TriStateCheckbox(value, null, modifier, enabled, colors = colors) }

    /** MenuLambda kind 0: a tri-state checkbox ([modifier] and [enabled] as its caller passes them, untyped there). */
    @JvmStatic
    fun TriStateBox(state: ToggleableState, onClick: (() -> Unit)?, modifier: Any?, enabled: Any?, colors: CheckboxColors, composer: Composer, changed: Int) =
        lowered(composer, changed and 1) { TriStateCheckbox(state, onClick, modifier as? Modifier ?: Modifier, enabled as? Boolean ?: true, colors = colors) }
}
