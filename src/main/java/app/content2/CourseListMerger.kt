/*
 * Builds a new course list from the current one and the download file list, copying changed items
 * and leaving the input untouched. When course-type files exist, their courses are marked as
 * pending downloads or updates, and a pending item sets its course's download state. With no
 * course files, a cleared file list resets every course's flags. Otherwise the list comes back
 * unchanged.
 */
package app.content2

import app.course.CourseItem
import app.course.DownloadStatus
import app.defaults.DownloadableFile
import app.data.CourseItemType
import download.DownloadingFileState

internal object CourseListMerger {
    fun merge(
        currentCourseList: List<CourseItem>,
        fileItems: List<DownloadableFile>,
        isFileListCleared: Boolean,
        pendingItem: DownloadableFile?
    ): List<CourseItem> {
        // Only COURSE-type files count, so a list holding only other types falls through to the
        // cleared or unchanged branches.
        val courseDownloadItems = fileItems.filter { it.courseItemType == CourseItemType.COURSE }
        return if (courseDownloadItems.isNotEmpty()) {
            val courseIds = courseDownloadItems.mapNotNull {
                it.course?.courseId
            }
            currentCourseList.map { course ->
                if (course.courseId == pendingItem?.course?.courseId) {
                    course.copy(downloadState = pendingItem.downloadState)
                } else if (courseIds.contains(course.courseId)) {
                    // An empty filePath marks the course as downloading, otherwise as updating, so
                    // exactly one of the two flags ends up true.
                    course.copy(
                        downloading = course.filePath.isEmpty(),
                        updating = course.filePath.isNotEmpty(),
                        downloadState = DownloadingFileState(downloadStatus = DownloadStatus.PENDING),
                        lastModified = System.currentTimeMillis()
                    )
                } else {
                    course
                }
            }
        } else if (isFileListCleared) {
            currentCourseList.map {
                it.copy(
                    downloading = false,
                    updating = false,
                    lastModified = System.currentTimeMillis()
                )
            }
        } else {
            currentCourseList
        }
    }
}
