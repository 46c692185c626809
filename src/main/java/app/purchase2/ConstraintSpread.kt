/*
 * Stretches a composable to fill the vertical gap between two reference items, choosing the
 * direction by tag. Tag 0, and any other tag besides 1, puts it below startRef and above endRef,
 * centered on startRef's horizontal span. Tag 1 reverses the order, below endRef and above
 * startRef, and spans the parent's width.
 */
package app.purchase2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstraintSpread(
  private val startRef: ConstrainedLayoutReference,
  private val endRef: ConstrainedLayoutReference,
  private val tag: Int,
) : (ConstrainScope) -> Unit {
  override fun invoke(data: ConstrainScope) {
    when (tag) {
      0 -> {
        data.start.linkTo(startRef.start)
        data.end.linkTo(startRef.end)
        data.top.linkTo(startRef.bottom)
        data.bottom.linkTo(endRef.top)
        data.height = Dimension.fillToConstraints
      }
      1 -> {
        val parentRef = data.parent
        data.start.linkTo(parentRef.start)
        data.end.linkTo(parentRef.end)
        data.bottom.linkTo(startRef.top)
        data.top.linkTo(endRef.bottom)
        data.height = Dimension.fillToConstraints
      }
      else -> {
        data.start.linkTo(startRef.start)
        data.end.linkTo(startRef.end)
        data.top.linkTo(startRef.bottom)
        data.bottom.linkTo(endRef.top)
        data.height = Dimension.fillToConstraints
      }
    }
  }
}
