/*
 * Measures a horizontal row of children for Compose. The four intrinsic methods estimate the row's
 * width or height from each child's intrinsic sizes and its weight, read through
 * RowColumnImpl.weight. A weight of 0 marks a fixed child, a positive weight marks a flexible one,
 * and negative weights are ignored. measure passes the constraint bounds, the arrangement spacing
 * in pixels and this policy itself to RowColumnImpl.measure. The remaining overrides supply the
 * row-specific sizes, child constraints, arrangement and placement for the IntrinsicMeasurePolicy
 * interface.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import app.ui6.ComposeUtil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class RowMeasurePolicy(
    val horizontalArrangement: Arrangement.Horizontal,
    val verticalAlignment: Alignment.Vertical
) : MeasurePolicy, IntrinsicMeasurePolicy {

    /**
     * Returns the tallest child for a row of width i in two passes: fixed children first take
     * their min intrinsic width from what is left, then flexible children split the remainder by
     * weight. Example: i=300, spacing 10, three children, one fixed of min width 80 and two of
     * weight 1 and 2. usedWidth goes from 20 to 100, and flexWidth=round(200/3)=67, so the
     * weighted children are asked for their heights at 67 and 134.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicHeight(list: List<IntrinsicMeasurable>, i: Int): Int {
        val spacePx = horizontalArrangement.spacing.roundToPx()
        if (list.isEmpty()) return 0
        // n children have n-1 gaps, and that total is capped at i, so the width used at the start
        // never exceeds the width available.
        var usedWidth = min((list.size - 1) * spacePx, i)
        var maxHeight = 0
        var totalWeight = 0.0f
        for (measurable in list) {
            val weight = RowColumnImpl.weight(RowColumnImpl.parentData(measurable))
            if (weight == 0.0f) {
                // Int.MAX_VALUE stands for unbounded width and is kept as it is instead of being
                // reduced by usedWidth.
                val remaining = if (i == Int.MAX_VALUE) Int.MAX_VALUE else i - usedWidth
                val minWidth = min(measurable.minIntrinsicWidth(Int.MAX_VALUE), remaining)
                usedWidth += minWidth
                maxHeight = max(maxHeight, measurable.maxIntrinsicHeight(minWidth))
            } else if (weight > 0.0f) {
                totalWeight += weight
            }
        }
        // This is the width per unit of weight. It is 0 when no child has a positive weight and
        // unbounded when i is unbounded; otherwise it is the leftover width, floored at 0, divided
        // by the total weight and rounded.
        var flexWidth = if (totalWeight == 0.0f) 0
            else if (i == Int.MAX_VALUE) Int.MAX_VALUE
            else (max(i - usedWidth, 0) / totalWeight).roundToInt()
        for (measurable in list) {
            val weight = RowColumnImpl.weight(RowColumnImpl.parentData(measurable))
            if (weight > 0.0f) {
                // The unbounded sentinel is passed through unchanged rather than scaled by the
                // weight.
                val childWidth = if (flexWidth == Int.MAX_VALUE) Int.MAX_VALUE else (flexWidth * weight).roundToInt()
                maxHeight = max(maxHeight, measurable.maxIntrinsicHeight(childWidth))
            }
        }
        return maxHeight
    }

    /**
     * Uses the same two passes as maxIntrinsicHeight, but asks each child for its minimum
     * intrinsic height at the width it would get.
     */
    override fun IntrinsicMeasureScope.minIntrinsicHeight(list: List<IntrinsicMeasurable>, i: Int): Int {
        val spacePx = horizontalArrangement.spacing.roundToPx()
        if (list.isEmpty()) return 0
        var usedWidth = min((list.size - 1) * spacePx, i)
        var maxHeight = 0
        var totalWeight = 0.0f
        for (measurable in list) {
            val weight = RowColumnImpl.weight(RowColumnImpl.parentData(measurable))
            if (weight == 0.0f) {
                val remaining = if (i == Int.MAX_VALUE) Int.MAX_VALUE else i - usedWidth
                val minWidth = min(measurable.minIntrinsicWidth(Int.MAX_VALUE), remaining)
                usedWidth += minWidth
                maxHeight = max(maxHeight, measurable.minIntrinsicHeight(minWidth))
            } else if (weight > 0.0f) {
                totalWeight += weight
            }
        }
        var flexWidth = if (totalWeight == 0.0f) 0
            else if (i == Int.MAX_VALUE) Int.MAX_VALUE
            else (max(i - usedWidth, 0) / totalWeight).roundToInt()
        for (measurable in list) {
            val weight = RowColumnImpl.weight(RowColumnImpl.parentData(measurable))
            if (weight > 0.0f) {
                val childWidth = if (flexWidth == Int.MAX_VALUE) Int.MAX_VALUE else (flexWidth * weight).roundToInt()
                maxHeight = max(maxHeight, measurable.minIntrinsicHeight(childWidth))
            }
        }
        return maxHeight
    }

    /**
     * Adds the fixed children's max widths, the widest per-unit width among flexible children
     * scaled up by the total weight, and the gaps. Example: a fixed child of 50, weight 1 at width
     * 40, weight 2 at width 100, spacing 8. The per-unit width is max(40, 50)=50, so the result is
     * 3*50+50+2*8=216.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(list: List<IntrinsicMeasurable>, i: Int): Int {
        val spacePx = horizontalArrangement.spacing.roundToPx()
        if (list.isEmpty()) return 0
        var fixedWidth = 0
        var flexTotal = 0.0f
        var maxFlexWidth = 0
        for (measurable in list) {
            val flexValue = RowColumnImpl.weight(RowColumnImpl.parentData(measurable))
            val width = measurable.maxIntrinsicWidth(i)
            if (flexValue == 0.0f) {
                fixedWidth += width
            } else if (flexValue > 0.0f) {
                flexTotal += flexValue
                // The largest width per unit of weight is kept, so that when the flexible space is
                // split by weight, every flexible child receives at least its own intrinsic width.
                maxFlexWidth = max(maxFlexWidth, (width / flexValue).roundToInt())
            }
        }
        return (flexTotal * maxFlexWidth).roundToInt() + fixedWidth + (list.size - 1) * spacePx
    }

    /**
     * Mirrors maxIntrinsicWidth, but uses each child's minIntrinsicWidth at height i.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(list: List<IntrinsicMeasurable>, i: Int): Int {
        val spacePx = horizontalArrangement.spacing.roundToPx()
        if (list.isEmpty()) return 0
        var fixedWidth = 0
        var flexTotal = 0.0f
        var maxFlexWidth = 0
        for (measurable in list) {
            val flexValue = RowColumnImpl.weight(RowColumnImpl.parentData(measurable))
            val width = measurable.minIntrinsicWidth(i)
            if (flexValue == 0.0f) {
                fixedWidth += width
            } else if (flexValue > 0.0f) {
                flexTotal += flexValue
                maxFlexWidth = max(maxFlexWidth, (width / flexValue).roundToInt())
            }
        }
        return (flexTotal * maxFlexWidth).roundToInt() + fixedWidth + (list.size - 1) * spacePx
    }

    /**
     * Passes one empty placeable slot per child and covers the child range from 0 to size.
     */
    override fun MeasureScope.measure(list: List<Measurable>, l: Constraints): MeasureResult {
        val minWidth = l.minWidth
        val maxWidth = l.maxWidth
        val minHeight = l.minHeight
        val maxHeight = l.maxHeight
        val spacePx = horizontalArrangement.spacing.roundToPx()
        val placeables = arrayOfNulls<Placeable>(list.size)
        val size = list.size
        return RowColumnImpl.measure(
            this@RowMeasurePolicy, minWidth, maxWidth, minHeight, maxHeight, spacePx, this, list,
            placeables, 0, size, null, 0
        )
    }

    /**
     * Each placed child reports its own height and width unchanged.
     */
    override fun getHeight(placeable: Placeable): Int = placeable.height
    override fun getWidth(placeable: Placeable): Int = placeable.width

    /**
     * The horizontal arrangement writes the offsets for the sizes in intArray into intArray2. It
     * spreads them across the total width i and follows the scope's layout direction.
     */
    override fun arrange(i: Int, intArray: IntArray, intArray2: IntArray, scope: MeasureScope) {
        with(horizontalArrangement) {
            scope.arrange(i, intArray, scope.layoutDirection, intArray2)
        }
    }

    /**
     * Min height is always 0. When z is false, i and i2 become the min and max width and i3 the
     * max height. When z is true, the same values go to ComposeUtil.computeBufferLimitsReversed
     * instead.
     */
    override fun childConstraints(i: Int, i2: Int, i3: Int, z: Boolean): Constraints {
        return if (!z) Constraints(i, i2, 0, i3) else ComposeUtil.computeBufferLimitsReversed(i, i2, 0, i3)
    }

    /**
     * Reports a layout of totalSize by itemCount with no alignment lines. Placement is left to
     * DrawerCloseAction, which receives the placeables, this policy, that height and
     * parentConstraints.
     */
    override fun placeChildren(placeables: Array<Placeable?>, scope: MeasureScope, parentConstraints: IntArray, totalSize: Int, itemCount: Int, size: IntArray?, density: Int, i5: Int, i6: Int): MeasureResult {
        val w = totalSize
        val h = itemCount
        return scope.layout(w, h, emptyMap(), DrawerCloseAction(placeables, this, h, parentConstraints, 0))
    }

    /**
     * Equality rests only on the two constructor values, which are the same two that hashCode
     * combines, so equal policies hash alike.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is RowMeasurePolicy -> false
        horizontalArrangement != other.horizontalArrangement -> false
        verticalAlignment != other.verticalAlignment -> false
        else -> true
    }

    override fun hashCode(): Int {
        val result = horizontalArrangement.hashCode() * 31
        return result + verticalAlignment.hashCode()
    }

    override fun toString(): String =
        "RowMeasurePolicy(horizontalArrangement=" + horizontalArrangement + ", verticalAlignment=" + verticalAlignment + ")"

}
