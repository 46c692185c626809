package app.gamestate

import app.course.GameFile
import app.courseitem.CourseItem
import app.tips.DidYouKnow

/**
 * Missing from the tree, written from its callers: the games hub's state (GameViewModel, GameStateUpdater,
 * GameSyncCoroutine, CoroutineActions kind 1, MultiCaseCoroutine kind 12). The positions follow GameViewModel's
 * initial value; [ladderEnabled] is GameSyncCoroutine's (DashboardEnhancementOrders kind 1); [flag10], [flag13] and [value12] are given there only, by position, and read by no caller.
 */
data class GameUiState(
    val didYouKnow: DidYouKnow?,
    val games: List<GameFile>?,
    val title: String?,
    val ladderEnabled: Boolean,
    val step: Int,
    val sheetCampaignId: CourseItem?,
    val sheetFreeGift: CourseItem?,
    val sheetLgString: CourseItem?,
    val isAirdropLoading: Boolean,
    val flag10: Boolean,
    val areAnimationsEnabled: Boolean,
    val value12: Any?,
    val flag13: Boolean,
)
