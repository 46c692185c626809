package app.actions

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Constraints
import app.layout.ScrollPlacement

/**
 * The child is measured without a width limit when its text overflows, so it can be wider than
 * this node. For example, 500 px of text with a 300 px max gives a 500 px placeable inside a 300
 * px layout.
 */
data class HorizontalScrollLayoutModifier(
    val scrollerPosition: ScrollerPosition,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> TextLayoutResult?,
)
    : LayoutModifier {
    @Suppress("UNCHECKED_CAST")
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // The intrinsic width is taken at the incoming max height.
        val childConstraints =
            if (measurable.maxIntrinsicWidth(constraints.maxHeight) < constraints.maxWidth) {
                // The text fits into the incoming width, keep the constraints as they are.
                constraints
            } else {
                // There is more text than fits, so lift the max width to let the text scroll.
                constraints.copy(maxWidth = Constraints.Infinity)
            }
        val placeable = measurable.measure(childConstraints)
        // Never wider than the incoming max width.
        val outerWidth = minOf(placeable.width, constraints.maxWidth)
        // The height follows the child. Placement receives the child together with the clipped
        // outer width.
        return layout(
            outerWidth,
            placeable.height,
            emptyMap(),
            ScrollPlacement(this@HorizontalScrollLayoutModifier, this, placeable, outerWidth, 1)
                as Placeable.PlacementScope.() -> Unit
        )
    }
}
