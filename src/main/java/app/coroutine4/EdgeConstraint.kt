/*
 * Supplies the constrainAs block that pins a reference to one side of the parent, with START and
 * END as shared instances selected by mode.
 */
package app.coroutine4

import androidx.constraintlayout.compose.ConstrainScope

/** Centers a reference vertically in the parent and pins it to the parent's start (mode 0) or end edge. */
class EdgeConstraint(val mode: Int) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(
        `$this$constrainAs`: ConstrainScope,
    ) {
        // Only 0 selects the start branch, so END's mode of 1 and any other value pin to the end.
        when (mode) {
            0 -> {
                `$this$constrainAs`.top.linkTo(`$this$constrainAs`.parent.top)
                `$this$constrainAs`.bottom.linkTo(`$this$constrainAs`.parent.bottom)
                `$this$constrainAs`.start.linkTo(`$this$constrainAs`.parent.start)
            }
            else -> {
                `$this$constrainAs`.top.linkTo(`$this$constrainAs`.parent.top)
                `$this$constrainAs`.bottom.linkTo(`$this$constrainAs`.parent.bottom)
                `$this$constrainAs`.end.linkTo(`$this$constrainAs`.parent.end)
            }
        }
    }

    /**
     * Both instances hold no per-call state, so one copy of each serves every caller.
     */
    companion object {
        @JvmField
        val START = EdgeConstraint(0)

        @JvmField
        val END = EdgeConstraint(1)
    }
}
