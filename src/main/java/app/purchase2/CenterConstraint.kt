/*
 * Constrains a layout item to its parent's start, end and bottom, so it sits horizontally centered
 * along the bottom edge.
 */
package app.purchase2

import androidx.constraintlayout.compose.ConstrainScope

internal object CenterConstraint : (ConstrainScope) -> Unit {
  override fun invoke(target: ConstrainScope) {
    val containerRef = target.parent
    target.start.linkTo(containerRef.start)
    target.end.linkTo(containerRef.end)
    target.bottom.linkTo(containerRef.bottom)
  }
}
