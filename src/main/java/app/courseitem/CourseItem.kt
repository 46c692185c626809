package app.courseitem

import app.coursetype.CourseItemType
import download.DownloadingFileState

/**
 * The games hub's download item (GameViewModel, GameUiState, PendingDownload): a file in the download queue, with the
 * game it downloads ([app.defaults.DownloadableFile.game]) and its live download state.
 */
typealias CourseItem = app.defaults.DownloadableFile

/** GameViewModel's placeholder item: only the item type and the live download state; its ids ([campaignId] the task id, [freeGift] the url) are given empty. */
fun CourseItem(campaignId: String, freeGift: String, courseItemType: CourseItemType, downloadState: DownloadingFileState) =
    app.defaults.DownloadableFile(campaignId, freeGift, courseItemType, downloadState = downloadState)
