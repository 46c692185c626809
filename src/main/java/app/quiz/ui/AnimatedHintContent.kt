/*
 * Animated-visibility content that draws the hint_with_colon string with top padding taken from
 * bottomPadding. The text is white and marked as playing when hintText is present, and gray and
 * not playing otherwise. The speech engine is handed to sizedText unchanged.
 */
package app.quiz.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.coroutine2.GemExchangeAction
import app.fonts.ColorPalette
import app.fonts.LayoutComposables
import app.lesson.state.DimensionPresets
import app.provider.FlowUtils
import app.ui.util.stringResource
import kotlin.jvm.functions.Function3

class AnimatedHintContent(
    private val bottomPadding: Float,
    private val hintText: String?,
    private val speechEngine: GemExchangeAction
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * The composer and its int argument go to app.screen.lowered together with the drawing steps
     * as a lambda.
     */
    override fun invoke(p1: AnimatedVisibilityScope, p2: Composer, p3: Int) = app.screen.lowered(p2, p3) {
        val spacing = stringResource(R.string.hint_with_colon)
        val padding = Modifier.padding(top = androidx.compose.ui.unit.Dp(bottomPadding))
        // Falls back to the standard preset when no text dimensions are provided locally, so the
        // style never comes from null.
        val dimensions = LayoutComposables.getTextDimensionsLocal().current
            ?: DimensionPresets.getStandardDimensions()
        val style = dimensions.smallButton
        // hintText is only checked for null and its content is never drawn, so an empty string
        // still counts as present.
        val fontWeight = if (hintText != null) ColorPalette.white else ColorPalette.gray
        FlowUtils.sizedText(
            text = spacing,
            padding = padding,
            style = style,
            color = fontWeight,
            isPlaying = hintText != null,
            speechEngine = speechEngine
        )
    }
}
