package app.gamestate

import app.courseitem.CourseItem

/**
 * Missing from the tree, written from its callers: the pending download of each game for the games hub's download
 * sheet (GameViewModel.downloadState; GameStateUpdater copies the three into GameUiState). The order is that of
 * DashboardSuspendLambda kind 3: Norsario, snakes and ladders, Arman; each is the placeholder item
 * GameViewModel.pendingCourseItem gives, null when that game needs no download.
 */
data class PendingDownload(
    val campaignId: CourseItem?,
    val freeGift: CourseItem?,
    val lgString: CourseItem?,
)
