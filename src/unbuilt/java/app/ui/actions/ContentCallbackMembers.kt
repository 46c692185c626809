package app.ui.actions

// The snakes-and-ladders screen's game (session) and its controller's reset (back to ready to roll), as ContentCallback
// kind 0 calls them on view models that wait in src/unbuilt; moves into the build with ContentCallback.
internal val app.ui5.LadderAndSnakeViewModel.session get() = manager
internal val app.ladder2.LadderGameViewModel.controller get() = this
internal fun app.ladder2.LadderGameViewModel.reset() = resetToReady()
