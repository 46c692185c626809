/*
 * Runs one of five composable bodies, chosen by kind and fed the single untyped data value plus
 * hasWindowId. Kind 0 wraps MenuItemContent under ProvideRtl, and kind 1 shows a chain counter or
 * status icon with an optional progress bar. Kind 2 lays out education controls in a row, kind 3
 * shows an amber action button, and every other kind shows a chip row. The Composer arrives as p2
 * and is cast on entry, and p3 is never read.
 */
package app.ui6

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.actions.ClickAction
import app.education.EducationItems
import app.education.EducationStateAction
import app.home2.ChainPreview
import app.provider.FlowUtils
import app.shiva.core.toPersianDigits
import app.text.TextStyles
import app.ui.components.ComposeComponents
import app.fonts.ColorPalette
import app.ui.compose.ProvideRtl
import c0.m0_2

/**
 * p1 is the receiver scope and p2 the Composer. data's type depends on kind: String (0),
 * ChainPreview (1), m0_2 (2), ClickAction (3), a no-argument click (other). A mismatch throws
 * ClassCastException.
 */
class ComposableContent private constructor(
    private val kind: Int,
    private val hasWindowId: Boolean,
    private val data: Any
) : Function3<Any, Any, Int, Unit> {

    /**
     * Both public constructors take kind last and differ only in whether data or hasWindowId comes
     * first, and each forwards unchanged.
     */
    constructor(data: Any, hasWindowId: Boolean, kind: Int) : this(kind, hasWindowId, data)

    constructor(hasWindowId: Boolean, data: Any, kind: Int) : this(kind, hasWindowId, data)

    override fun invoke(p1: Any, p2: Any, p3: Int) {
        val scope = p1
        val composer = p2 as Composer

        when (this.kind) {
            0 -> {
                val text = this.data as String
                // The fixed key passed to composableLambda lets the runtime keep the same lambda
                // instance at this call site across recompositions.
                ProvideRtl(
                    composableLambda(composer, -1651166100, true, MenuItemContent(text, this.hasWindowId, 0)),
                    composer,
                    6
                )
            }
            1 -> {
                val preview = this.data as ChainPreview
                val chainLength = preview.currentChainLength
                val chainPercent = preview.todayChainPercent
                val content: @Composable () -> Unit = {
                if (chainLength > 0) {
                    // Only a chain length above zero gets a counter, so 7 becomes "7", passes
                    // through toPersianDigits and is drawn in bold onSurface text.
                    Text(
                        text = toPersianDigits(chainLength.toString()),
                        style = TextStyles.forCounter(
                            MaterialTheme.typography.body1.copy(
                                color = MaterialTheme.colors.onSurface,
                                fontWeight = FontWeight.Bold
                            )
                        )
                    )
                } else {
                    // Zero or a negative length shows the status icon instead of a number.
                    ComposeComponents.ShowStatusIcon(MaterialTheme.colors.primary, R.drawable.ic_emoji_grimacing, null, false, R.string.stay_connected, composer, 3072, 4)
                }
                if (this.hasWindowId) {
                    // Dividing by 100f turns the percent into a fraction, so 45 gives 0.45f, and
                    // the bar is drawn only when hasWindowId is true.
                    val progress = chainPercent / 100f
                    val trackColor = MaterialTheme.colors.onSurface.copy(alpha = 0.1f)
                    // The fill is green only at exactly 100 and gray otherwise, over an onSurface
                    // track at 10% alpha.
                    val fillColor = if (chainPercent == 100) ColorPalette.green else ColorPalette.gray
                    ComposeHelpersKt.drawPainterImage(Modifier.fillMaxWidth(), fillColor, trackColor, 0f, progress, composer, 6, 8)
                }
                }
                (content as (Composer, Int) -> Unit)(composer, 0)
            }
            2 -> {
                // This branch needs a RowScope receiver because the step controls take weight 1f
                // with fill, sharing the row's free width.
                val rowScope = scope as RowScope
                val state = this.data as m0_2
                EducationItems.Header(0, composer)
                EducationItems.StateLabel(state, composer, 0)
                // Each callback is cached keyed on whether state changed, so each
                // EducationStateAction, built with 0, 1 or 2, is reused until state differs.
                val onFirst = composer.cache(composer.changed(state)) { EducationStateAction(state, 0) }
                val onSecond = composer.cache(composer.changed(state)) { EducationStateAction(state, 1) }
                val enabled = this.hasWindowId
                val isEnabled = composer.cache(composer.changed(enabled)) { { enabled } }
                FlowUtils.StepControls(onFirst, onSecond, isEnabled, with(rowScope) { Modifier.weight(1f, true) }, 0f, composer, 384, 16)
                val onThird = composer.cache(composer.changed(state)) { EducationStateAction(state, 2) }
                FlowUtils.DismissButton(0.7f, 6, 0, composer, onThird)
            }
            3 -> {
                val action = this.data as ClickAction
                val contentColor = Color.White
                FlowUtils.ShowActionButton(
                    Modifier.wrapContentSize(),
                    ColorPalette.amber,
                    true,
                    R.string.composable_content_3ba,
                    R.drawable.icon_res_27a,
                    contentColor,
                    null,
                    contentColor,
                    0f,
                    !this.hasWindowId,
                    action,
                    composer,
                    102236598,
                    0,
                    672
                )
            }
            else -> {
                // The cast checks only that data is a Function0, and its return type is not
                // verified before it reaches the chip row.
                val onValueChange = this.data as () -> Any?
                FlowUtils.ShowChipRow(R.drawable.semantics_lambda_1df, Modifier, 0f, ButtonStyle.PLAYER, 0f, 0f, 0L, false, this.hasWindowId, false, onValueChange, composer, 3120, 0, 756)
            }
        }
    }
}
