package app.ladder2

/** Missing from the tree, written from LadderGameViewModel.progressFlow: whether the ladder board can still be played. */
enum class ProgressState { ACTIVE, COMPLETED }
