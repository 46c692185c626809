/*
 * Reusable constraint lambdas for Compose ConstraintLayout: variant 0 links a child's start, top
 * and end to the parent, and any other variant links start, end and bottom, so the child spans the
 * parent's width along its top or bottom edge.
 */
package app.welvonex

import androidx.constraintlayout.compose.ConstrainScope

class ConstraintBlock(private val variant: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (variant) {
            0 -> {
                scope.start.linkTo(scope.parent.start)
                scope.top.linkTo(scope.parent.top)
                scope.end.linkTo(scope.parent.end)
            }
            else -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.bottom.linkTo(scope.parent.bottom)
            }
        }
    }

    public companion object {
        public val HORIZONTAL_CHAIN: ConstraintBlock = ConstraintBlock(0)
        public val VERTICAL_CHAIN: ConstraintBlock = ConstraintBlock(1)
    }
}
