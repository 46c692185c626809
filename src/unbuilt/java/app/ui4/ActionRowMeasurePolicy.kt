/*
 * Lays out an action row in one of two ways, chosen by variant. Variant 0 measures every child
 * with the incoming constraints, then sizes the row from the children's baselines and tallest
 * height, and passes the placeables to PlaceablesPlacement. Any other variant needs children
 * tagged "action" and "text". It fits the text into the width the action leaves, works out the row
 * height and both vertical offsets from how many lines the text has, and places the two through
 * OneRowPlacement. The row always takes the constraints' maximum width, and intrinsic sizes are
 * handed to ToStringHelper together with this policy.
 */
package app.ui4

import androidx.compose.ui.layout.LayoutIdKt
import defaults.ToStringHelper
import errors.ErrorHelpers
import measure.AlignmentLines
import measure.IntrinsicMeasureScope
import measure.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import measure.MeasureResult
import measure.MeasureScope
import androidx.compose.ui.layout.Placeable
import placement.PlaceablesPlacement
import unit.ConstraintValues

class ActionRowMeasurePolicy(
    @JvmField val variant: Int,
) : MeasurePolicy {
    companion object {
        /**
         * Shared instance that uses the variant 0 layout.
         */
        @JvmField
        val DEFAULT = ActionRowMeasurePolicy(0)
    }

    override fun measure(
        measureScope: MeasureScope,
        measurables: List<*>,
        constraints: Long,
    ): MeasureResult {
        when (this.variant) {
            0 -> {
                val placeables = ArrayList<Placeable>(measurables.size)
                val size = measurables.size
                // Int.MIN_VALUE has two jobs here: a placeable returns it for a baseline it lacks,
                // and these variables hold it until a baseline has been found.
                var firstBaseline = Int.MIN_VALUE
                var lastBaseline = Int.MIN_VALUE
                var maxHeight = 0
                for (index in 0 until size) {
                    val placeable = (measurables[index] as Measurable).measure(constraints)
                    placeables.add(placeable)
                    val firstLine = AlignmentLines.firstBaseline
                    // Keeps the smallest first baseline among the children that report one.
                    if (placeable.get(firstLine) != Int.MIN_VALUE && (firstBaseline == Int.MIN_VALUE || placeable.get(firstLine) < firstBaseline)) {
                        firstBaseline = placeable.get(firstLine)
                    }
                    val lastLine = AlignmentLines.lastBaseline
                    // Keeps the largest last baseline, so together the two values span every line
                    // of every child.
                    if (placeable.get(lastLine) != Int.MIN_VALUE && (lastBaseline == Int.MIN_VALUE || placeable.get(lastLine) > lastBaseline)) {
                        lastBaseline = placeable.get(lastLine)
                    }
                    maxHeight = Math.max(maxHeight, placeable.height)
                }
                // Distinct first and last baselines mean the content spans several lines.
                val height = Math.max(
                    measureScope.roundToPx(
                        if (firstBaseline != lastBaseline && firstBaseline != Int.MIN_VALUE && lastBaseline != Int.MIN_VALUE) {
                            // Example: children whose first and last baselines are 14 and 34 pick
                            // the two-line minimum. If that rounds to 64 px and the tallest child
                            // is 56 px, the row is 64 px tall. Matching or missing baselines pick
                            // the one-line minimum instead.
                            ActionRowDimens.twoLineMinHeight
                        } else {
                            ActionRowDimens.oneLineMinHeight
                        }
                    ),
                    maxHeight
                )
                // The width ignores the children's own widths.
                val width = ConstraintValues.maxWidth(constraints)
                val placement = PlaceablesPlacement(height, 6, placeables)
                return measureScope.layout(width, height, emptyMap(), placement)
            }

            else -> {
                // The first child with layout id "action" is measured before the text, because its
                // width decides how much room the text gets.
                val size = measurables.size
                var actionY = 0
                for (i in 0 until size) {
                    val actionMeasurable = measurables[i] as Measurable
                    if (LayoutIdKt.getLayoutId(actionMeasurable) == "action") {
                        val actionPlaceable = actionMeasurable.measure(constraints)
                        // Example: a max width of 360, an action 88 wide and spacing that rounds
                        // to 16 leave 256 for the text. An action 400 wide gives a negative value,
                        // so the text gets minWidth instead.
                        val availableWidth = ConstraintValues.maxWidth(constraints) - actionPlaceable.width - measureScope.roundToPx(ActionRowDimens.textEndSpacing)
                        var textMaxWidth = ConstraintValues.minWidth(constraints)
                        if (availableWidth >= textMaxWidth) {
                            textMaxWidth = availableWidth
                        }
                        val size2 = measurables.size
                        for (i2 in 0 until size2) {
                            val textMeasurable = measurables[i2] as Measurable
                            if (LayoutIdKt.getLayoutId(textMeasurable) == "text") {
                                // The text is measured with a copy of the constraints carrying
                                // textMaxWidth, so it wraps within the room left beside the
                                // action.
                                val textPlaceable = textMeasurable.measure(ConstraintValues.copy(constraints, 0, textMaxWidth, 0, 0, 9))
                                val firstLine = AlignmentLines.firstBaseline
                                val firstBaseline = textPlaceable.get(firstLine)
                                val lastBaseline = textPlaceable.get(AlignmentLines.lastBaseline)
                                // The text counts as one line when its two baselines match or
                                // either one is missing.
                                val singleLine = !(firstBaseline != lastBaseline && firstBaseline != Int.MIN_VALUE && lastBaseline != Int.MIN_VALUE)
                                // Right-aligns the action against the row's maximum width.
                                val actionX = ConstraintValues.maxWidth(constraints) - actionPlaceable.width
                                val height: Int
                                val textY: Int
                                if (singleLine) {
                                    height = Math.max(measureScope.roundToPx(ActionRowDimens.oneLineMinHeight), actionPlaceable.height)
                                    // Centres the text vertically in the one-line height.
                                    textY = (height - textPlaceable.height) / 2
                                    // Align the action's first baseline with the text's.
                                    val actionBaseline = actionPlaceable.get(firstLine)
                                    if (actionBaseline != Int.MIN_VALUE) {
                                        // Example: with height 48 and a text 20 tall, textY is 14.
                                        // A text baseline of 15 then sits at 29, and an action
                                        // baseline of 20 gives actionY 9. An action with no
                                        // baseline keeps actionY at 0.
                                        actionY = firstBaseline + textY - actionBaseline
                                    }
                                } else {
                                    // Places the text so its first baseline lands at
                                    // firstBaselineOffset. Example: an offset that rounds to 28
                                    // and a baseline of 20 give textY 8, and a 40 px text then
                                    // needs 48 px, so a two-line minimum of 64 wins.
                                    textY = measureScope.roundToPx(ActionRowDimens.firstBaselineOffset) - firstBaseline
                                    height = Math.max(measureScope.roundToPx(ActionRowDimens.twoLineMinHeight), textPlaceable.height + textY)
                                    // The action is centred vertically in the final height. In the
                                    // example above, an action 36 tall gets actionY 14.
                                    actionY = (height - actionPlaceable.height) / 2
                                }
                                val width = ConstraintValues.maxWidth(constraints)
                                val placement = OneRowPlacement(textPlaceable, textY, actionPlaceable, actionX, actionY)
                                return measureScope.layout(width, height, emptyMap(), placement)
                            }
                        }
                        // Reached when an "action" child exists but no child has layout id "text".
                        ErrorHelpers.throwNoSuchElementException("Collection contains no element matching the predicate.")
                    }
                }
                // Reached when no child has layout id "action".
                ErrorHelpers.throwNoSuchElementException("Collection contains no element matching the predicate.")
            }
        }
    }

    /**
     * Each intrinsic query hands this policy and its arguments unchanged to ToStringHelper.
     */
    override fun minIntrinsicWidth(
        intrinsicMeasureScope: IntrinsicMeasureScope,
        list: List<*>,
        i: Int,
    ): Int {
        val variant = this.variant
        return ToStringHelper.minIntrinsicWidth(this, intrinsicMeasureScope, list, i)
    }

    override fun maxIntrinsicWidth(
        intrinsicMeasureScope: IntrinsicMeasureScope,
        list: List<*>,
        i: Int,
    ): Int {
        val variant = this.variant
        return ToStringHelper.maxIntrinsicWidth(this, intrinsicMeasureScope, list, i)
    }

    override fun minIntrinsicHeight(
        intrinsicMeasureScope: IntrinsicMeasureScope,
        list: List<*>,
        i: Int,
    ): Int {
        val variant = this.variant
        return ToStringHelper.minIntrinsicHeight(this, intrinsicMeasureScope, list, i)
    }

    override fun maxIntrinsicHeight(
        intrinsicMeasureScope: IntrinsicMeasureScope,
        list: List<*>,
        i: Int,
    ): Int {
        val variant = this.variant
        return ToStringHelper.maxIntrinsicHeight(this, intrinsicMeasureScope, list, i)
    }
}
