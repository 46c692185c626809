/*
 * Builds the constrainAs block for an element that sits between a title reference and a
 * description reference, stretched to fill the space left between them.
 */
package app.coroutine4

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Mode is private and set only by the two public constructors, which differ only in parameter
 * order.
 */
class SpreadConstraint private constructor(
        val mode: Int,
        val `$titleRef`: ConstrainedLayoutReference,
        val `$horizontalSpacing`: Dp,
        val `$descRef`: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    /**
     * Argument order title, spacing, description gives mode 0.
     */
    constructor(
            `$titleRef`: ConstrainedLayoutReference,
            `$horizontalSpacing`: Dp,
            `$descRef`: ConstrainedLayoutReference
    ) : this(0, `$titleRef`, `$horizontalSpacing`, `$descRef`)

    /**
     * Argument order title, description, spacing gives mode 1.
     */
    constructor(
            `$titleRef`: ConstrainedLayoutReference,
            `$descRef`: ConstrainedLayoutReference,
            `$horizontalSpacing`: Dp
    ) : this(1, `$titleRef`, `$horizontalSpacing`, `$descRef`)

    override operator fun invoke(
        `$this$constrainAs`: ConstrainScope,
    ) {
        when (mode) {
            0 -> {
                `$this$constrainAs`.top.linkTo(`$this$constrainAs`.parent.top)
                `$this$constrainAs`.bottom.linkTo(`$this$constrainAs`.parent.bottom)
                // With spacing 8dp, mode 0 leaves 8dp after the title's end and 8dp before the
                // description's start.
                `$this$constrainAs`.start.linkTo(`$titleRef`.end, `$horizontalSpacing`)

                `$this$constrainAs`.end.linkTo(`$descRef`.start, `$horizontalSpacing`)
                // fillToConstraints makes the width the gap between the two links, so the element
                // shrinks or grows with its neighbours.
                `$this$constrainAs`.width = Dimension.fillToConstraints
            }
            else -> {
                `$this$constrainAs`.top.linkTo(`$this$constrainAs`.parent.top)
                `$this$constrainAs`.bottom.linkTo(`$this$constrainAs`.parent.bottom)
                // Mode 1 puts no margin on the title side, only before the description.
                `$this$constrainAs`.start.linkTo(`$titleRef`.end)

                `$this$constrainAs`.end.linkTo(`$descRef`.start, `$horizontalSpacing`)
                `$this$constrainAs`.width = Dimension.fillToConstraints
            }
        }
    }
}
