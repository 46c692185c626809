package app.ui.actions

import app.sync2.LeaderBoardViewModel

// Names app.ui.actions.LambdaDispatcher uses on existing classes.

/** Kind 5: the leaderboard's ui state holder is the view model itself. */
val LeaderBoardViewModel.uiStateHolder get() = this

/** Kind 1 (a lazy list's item provider): the list state's scroll position and that position's nearest-range state. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal val androidx.compose.foundation.lazy.LazyListState.e get() = scrollPosition
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal val androidx.compose.foundation.lazy.LazyListScrollPosition.f get() = nearestRangeState

/** Kind 2 (a ladder item's window position and size): an IntSize's packed value. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal val androidx.compose.ui.unit.IntSize.a: Long get() = packedValue
