package review

/** Missing from the tree, written from its caller app.ui.actions.LambdaDispatcher kind 28: a review's state; below a progress of 1 leaving asks to reset it. */
data class ReviewUiState(val progress: Float = 0f)
