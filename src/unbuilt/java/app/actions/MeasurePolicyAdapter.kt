/*
 * Implements one MeasurePolicy whose behaviour is chosen by kind, with content and extra cast to
 * what that kind needs. Kind 0 places boxes at rectangles from a supplier and measures inline
 * placeholders separately. Kind 1 derives a cell size from a fifth of the shorter side and hands
 * placement to GridPlacement. Kind 2 measures an embedded Android view and places it through
 * ViewPlacement. Any other kind only sets a popup host's layout direction and takes no space. Only
 * kind 2 overrides the intrinsic measurements, measuring the view with one axis unspecified.
 */
package app.actions

import android.view.View
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import app.grid.GridPlacement
import app.interop.EmbeddedViewHolder
import app.interop.ViewPlacement
import app.interop.obtainMeasureSpec
import app.layout.PlacementBlock
import app.node.HostNode
import app.popup.PopupHostLayout
import kotlin.math.floor

class MeasurePolicyAdapter(
    val kind: Int,
    val content: Any,
    val extra: Any
) : MeasurePolicy {

    /**
     * For kind 2, the given width becomes a spec from obtainMeasureSpec and the height is left
     * unspecified, so the view reports its natural height for that width.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        when (kind) {
            2 -> {
                val view = content as EmbeddedViewHolder
                val heightSpec = obtainMeasureSpec(view, 0, width, view.layoutParams!!.width)
                // makeMeasureSpec(0, 0) is size 0 with mode UNSPECIFIED, whose constant is 0.
                view.measure(heightSpec, View.MeasureSpec.makeMeasureSpec(0, 0))
                view.measuredHeight
            }
            else -> super.maxIntrinsicHeight(measurables, width)
        }

    /**
     * Same computation as maxIntrinsicHeight, so the min and max heights agree; each call
     * re-measures the view and overwrites its measured size.
     */
    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        when (kind) {
            2 -> {
                val view = content as EmbeddedViewHolder
                val heightSpec = obtainMeasureSpec(view, 0, width, view.layoutParams!!.width)
                view.measure(heightSpec, View.MeasureSpec.makeMeasureSpec(0, 0))
                view.measuredHeight
            }
            else -> super.minIntrinsicHeight(measurables, width)
        }

    /**
     * Mirrors the height case: the given height becomes a spec from the view's layout height and
     * the width is unspecified, yielding the natural width.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        when (kind) {
            2 -> {
                val view = content as EmbeddedViewHolder
                val unspecified = View.MeasureSpec.makeMeasureSpec(0, 0)
                val widthSpec = obtainMeasureSpec(view, 0, height, view.layoutParams!!.height)
                view.measure(unspecified, widthSpec)
                view.measuredWidth
            }
            else -> super.maxIntrinsicWidth(measurables, height)
        }

    /**
     * Same as maxIntrinsicWidth for kind 2; other kinds fall back to the MeasurePolicy default.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        when (kind) {
            2 -> {
                val view = content as EmbeddedViewHolder
                val unspecified = View.MeasureSpec.makeMeasureSpec(0, 0)
                val widthSpec = obtainMeasureSpec(view, 0, height, view.layoutParams!!.height)
                view.measure(unspecified, widthSpec)
                view.measuredWidth
            }
            else -> super.minIntrinsicWidth(measurables, height)
        }

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult = when (kind) {
        0 -> {
            // Measurables without PlaceholderParentData are boxes matched to rectangles by index;
            // the rest are inline placeholders.
            val boxMeasurables = measurables.filter { it.parentData !is PlaceholderParentData }
            // A null list from the supplier places no boxes, and a null rectangle skips its box;
            // rectangles must not outnumber boxes, or the index lookup throws.
            val position = (extra as () -> List<Rect?>?).invoke()?.mapIndexed { index, childPosition ->
                childPosition?.let { layout ->
                    val composable = boxMeasurables[index]
                    // Sizes are floored and offsets rounded: a rect from 10.6 to 40.3 gives width
                    // floor(29.7) = 29 and x = round(10.6) = 11.
                    val width = floor(layout.right - layout.left).toInt()
                    val height = floor(layout.bottom - layout.top).toInt()
                    // Each box is measured with minimums of 0 and its rectangle's size as the
                    // maximums.
                    val placeable = composable.measure(Constraints(maxWidth = width, maxHeight = height))
                    Pair(placeable, IntOffset(Math.round(layout.left), Math.round(layout.top)))
                }
            }
            val alignmentPlaceables = measureInlineContent(
                measurables.filter { it.parentData is PlaceholderParentData },
                content as () -> Unit
            )
            // The layout fills the maximum size; PlacementBlock receives the non-null box
            // placements, or null when the supplier gave none, and the placeholder result.
            layout(
                constraints.maxWidth,
                constraints.maxHeight,
                emptyMap(),
                PlacementBlock(
                    23,
                    position?.filterNotNull(),
                    alignmentPlaceables
                )
            )
        }
        1 -> {
            // The cell side is a fifth of the shorter maximum: 1000 by 600 gives 600 / 5 = 120,
            // which content receives before the grid span 120 * 5 = 600 is formed.
            val constraint = Math.min(constraints.maxWidth, constraints.maxHeight) / 5
            (content as (Int) -> Unit).invoke(constraint)
            // GridPlacement gets the measurables, cell size, span, constraints and extra as a
            // list, while the layout fills the maximum size.
            layout(
                constraints.maxWidth,
                constraints.maxHeight,
                emptyMap(),
                GridPlacement(measurables, constraint, constraint * 5, constraints, extra as List<*>)
            )
        }
        2 -> {
            val view = content as EmbeddedViewHolder
            when {
                // With no child view, the node takes the minimum size and places nothing.
                view.childCount == 0 ->
                    layout(constraints.minWidth, constraints.minHeight, emptyMap()) {}
                else -> {
                    // Nonzero minimums are copied onto the first child; a zero minimum leaves any
                    // earlier value on the child untouched.
                    if (constraints.minWidth != 0)
                        view.getChildAt(0).minimumWidth = constraints.minWidth
                    if (constraints.minHeight != 0)
                        view.getChildAt(0).minimumHeight = constraints.minHeight
                    // Both specs come from the constraint range and the view's layout params,
                    // which must be non-null or !! throws.
                    val widthSpec = obtainMeasureSpec(
                        view,
                        constraints.minWidth,
                        constraints.maxWidth,
                        view.layoutParams!!.width
                    )
                    val heightSpec = obtainMeasureSpec(
                        view,
                        constraints.minHeight,
                        constraints.maxHeight,
                        view.layoutParams!!.height
                    )
                    // The view's measured size becomes the layout size, and ViewPlacement
                    // positions it with extra as the host node.
                    view.measure(widthSpec, heightSpec)
                    val width = view.measuredWidth
                    val height = view.measuredHeight
                    layout(width, height, emptyMap(), ViewPlacement(view, extra as HostNode, 1))
                }
            }
        }
        else -> {
            (content as PopupHostLayout).setParentLayoutDirection(extra as LayoutDirection)
            // The popup host takes its layout direction from extra and occupies zero size here.
            layout(0, 0, emptyMap()) {}
        }
    }
}
