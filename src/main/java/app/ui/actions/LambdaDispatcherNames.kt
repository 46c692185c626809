package app.ui.actions

import app.sync2.LeaderBoardViewModel

// Names app.ui.actions.LambdaDispatcher uses on existing classes.

/** Kind 5: the leaderboard's ui state holder is the view model itself. */
val LeaderBoardViewModel.uiStateHolder get() = this
