/*
 * Checks whether a game download is ready and maps game types to course item types.
 */
package app.course

import app.course.item.CourseItemType

/**
 * A null receiver gives false; otherwise the path must be non-empty and lastExtractedCode at least
 * updateCode, so 3 against 4 fails.
 */
fun GameDownloadInfo?.isDownloaded() =
    this != null && this.downloadPath.isNotEmpty() && this.lastExtractedCode >= this.updateCode

fun GameType.mapToCourseItem(): CourseItemType {
    return when (this) {
        GameType.UNDEFINED -> CourseItemType.UNDEFINED
        GameType.ARMAN -> CourseItemType.ARMAN
        GameType.SNAKES_AND_LADDERS -> CourseItemType.SNAKES_AND_LADDERS
        GameType.NORSARIO -> CourseItemType.NORSARIO
    }
}
