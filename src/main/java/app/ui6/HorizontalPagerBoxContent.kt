/*
 * Renders a pager indicator through PagerComposables.renderPagerIndicator, with id choosing the
 * variant. Id 0 casts the receiver to BoxScope and pins the indicator to the bottom centre with
 * bottom padding; any other id ignores the receiver and uses a plain Modifier.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui6

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fonts.LocalDimensions
import app.lesson.state.Dimensions
import app.insets.DimensionsDefaults

class HorizontalPagerBoxContent(
    val pagerState: PagerState,
    val spacing: Float,
    val pageCount: Int,
    val activeColor: Long,
    val inactiveColor: Long,
    val id: Int
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(receiver: Any, composer: Composer, value: Int) {
        when (id) {
            0 -> {
                val boxScope = receiver as BoxScope
                // If bits 1..3 of value are 0, the receiver's state is unknown, so the composer is
                // asked and 4 (changed) or 2 (same) is added.
                val dirty = if ((value and 0xe) == 0) value or (if (composer.changed(boxScope)) 4 else 2) else value
                // Example: value 16 with an unchanged scope gives dirty 18, which passes the 0x5b
                // mask unchanged and allows a skip.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val aligned = with(boxScope) { Modifier.align(Alignment.BottomCenter) }
                composer.startReplaceGroup(-1723223274)
                var dimensions: Dimensions? = composer.consume(LocalDimensions)
                // Without a provided LocalDimensions value, the standard defaults supply
                // generalPadding.
                if (dimensions == null) {
                    dimensions = DimensionsDefaults.standardDimensions
                }
                composer.endReplaceGroup()
                val indicator_section = aligned.padding(bottom = dimensions.generalPadding.dp)
                PagerComposables.renderPagerIndicator(pagerState, indicator_section, spacing, pageCount, activeColor, inactiveColor, composer, 0, 0)
            }
            else -> {
                if ((value and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                PagerComposables.renderPagerIndicator(pagerState, Modifier, spacing, pageCount, activeColor, inactiveColor, composer, 48, 0)
            }
        }
    }
}
