package app.norsario.models

/** Missing from the tree, written from its callers: one result star of the play screen, filled and/or still animating. */
data class StarState(val isFilled: Boolean, val isAnimating: Boolean)
