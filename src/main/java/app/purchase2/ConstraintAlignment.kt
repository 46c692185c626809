/*
 * Applies one of fifteen fixed ConstraintLayout placements to a composable, chosen by an integer
 * mode, relative to one reference item and the parent. Each instance is a function value used as a
 * constrain block, so the mode is fixed at construction and the same placement is reapplied on
 * every layout pass. Every mode links against targetRef, and a mode outside 0 to 14 falls back to
 * the same placement as mode 0.
 */
package app.purchase2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstraintAlignment(
  private val targetRef: ConstrainedLayoutReference,
  private val mode: Int,
) : (ConstrainScope) -> Unit {

  override fun invoke(scope: ConstrainScope) {
        when (mode) {
            // Centers the item under the target's horizontal span while pinning it to the parent's
            // bottom.
            0 -> {
                scope.start.linkTo(targetRef.start)
                scope.end.linkTo(targetRef.end)
                scope.bottom.linkTo(scope.parent.bottom)
            }

            // Fills the strip from the target's end to the parent's end; fillToConstraints
            // stretches the height between the top and bottom links.
            1 -> {
                scope.start.linkTo(targetRef.end)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.height = Dimension.fillToConstraints
            }

            // Fills the whole width from the parent's top down to the target's top; modes 7, 13
            // and 14 produce this same placement.
            2 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(targetRef.top)
                scope.height = Dimension.fillToConstraints
            }

            // Overlays the item on the target, centered within its bounds on both axes.
            3 -> {
                scope.start.linkTo(targetRef.start)
                scope.end.linkTo(targetRef.end)
                scope.top.linkTo(targetRef.top)
                scope.bottom.linkTo(targetRef.bottom)
            }

            // Aligns the item to the target's end and centers it vertically on the target, with a
            // height of 0.7 as a percent dimension.
            4 -> {
                scope.top.linkTo(targetRef.top)
                scope.bottom.linkTo(targetRef.bottom)
                scope.end.linkTo(targetRef.end)
                scope.height = Dimension.percent(0.7f)
            }

            // Places the item directly below the target, centered on its horizontal span.
            5 -> {
                scope.top.linkTo(targetRef.bottom)
                scope.start.linkTo(targetRef.start)
                scope.end.linkTo(targetRef.end)
            }

            // Sets only horizontal links, so the item's vertical position is left unconstrained.
            6 -> {
                scope.start.linkTo(targetRef.start)
                scope.end.linkTo(targetRef.end)
            }

            7 -> {
                scope.start.linkTo(scope.parent.start)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(targetRef.top)
                scope.end.linkTo(scope.parent.end)
                scope.height = Dimension.fillToConstraints
            }

            // Same links as mode 2 but without fillToConstraints, so the item keeps its own
            // height, centered in the gap above the target.
            8 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(targetRef.top)
            }

            // Places the item to the left of the target, vertically centered on it.
            9 -> {
                scope.end.linkTo(targetRef.start)
                scope.bottom.linkTo(targetRef.bottom)
                scope.top.linkTo(targetRef.top)
            }

            // Centers the item in the gap between the target's bottom and the parent's bottom,
            // across the parent's width.
            10 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(targetRef.bottom)
                scope.bottom.linkTo(scope.parent.bottom)
            }

            // Sets no horizontal links; only the height is stretched from the parent's top to the
            // target's top.
            11 -> {
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(targetRef.top)
                scope.height = Dimension.fillToConstraints
            }

            // Matches mode 0 with the links in a different order.
            12 -> {
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(targetRef.start)
                scope.end.linkTo(targetRef.end)
            }

            13 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(targetRef.top)
                scope.height = Dimension.fillToConstraints
            }

            14 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(targetRef.top)
                scope.height = Dimension.fillToConstraints
            }

            else -> {
                scope.start.linkTo(targetRef.start)
                scope.end.linkTo(targetRef.end)
                scope.bottom.linkTo(scope.parent.bottom)
            }
        }
    }
}
