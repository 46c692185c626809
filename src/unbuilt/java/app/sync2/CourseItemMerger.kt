/*
 * Fills a list of course items of one kind with their matching course entry and download state,
 * then sorts the result. The mode picks the kind: 0 for dictations, 1 for speakings and any other
 * value for stories. invoke hands off to merge. merge returns an empty list unless the build is
 * DEVELOPER_DEBUG or forceRefresh is set. Otherwise it casts the items to the kind for mode and
 * calls that kind's merge function. Each merge function sorts items into three tiers: the item
 * being downloaded now, items listed in progressItems, and all the rest.
 */
package app.sync2

import app.course.CourseItem
import app.course.Dictation
import app.course.DownloadStatus
import app.course.Speaking
import app.course.Story
import app.defaults.CourseItemType
import app.defaults.DownloadableFile
import app.settings.update.SortComparator
import app.shiva.core.BuildFlavor
import app.shiva.core.environment
import download.DownloadingFileState

class CourseItemMerger(
    private val mode: Int,
) {

    suspend operator fun invoke(
        items: List<Any?>,
        forceRefresh: Boolean,
        progressItems: List<DownloadableFile>,
        currentItem: DownloadableFile?,
        courses: List<CourseItem>,
    ): List<Any?> {
        // Every branch passes the same arguments, and merge chooses the item kind from mode.
        return when (mode) {
            0 -> merge(
                items = items,
                forceRefresh = forceRefresh,
                progressItems = progressItems,
                currentItem = currentItem,
                courses = courses,
            )

            1 -> merge(
                items = items,
                forceRefresh = forceRefresh,
                progressItems = progressItems,
                currentItem = currentItem,
                courses = courses,
            )
            else -> merge(
                items = items,
                forceRefresh = forceRefresh,
                progressItems = progressItems,
                currentItem = currentItem,
                courses = courses,
            )
        }
    }

    /**
     * The casts are unchecked. items must already hold elements of the kind that mode selects, or
     * a ClassCastException appears later, when an element is read as that type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun merge(
        items: List<Any?>,
        forceRefresh: Boolean,
        progressItems: List<DownloadableFile>,
        currentItem: DownloadableFile?,
        courses: List<CourseItem>,
    ): List<Any?> {
        // Outside a developer debug build, a call without forceRefresh returns an empty list
        // rather than the input items.
        return if (environment == BuildFlavor.DEVELOPER_DEBUG || forceRefresh) {
            when (mode) {
                0 -> mergeDictations(
                    items as List<Dictation>, progressItems, currentItem, courses
                )

                1 -> mergeSpeakings(
                    items as List<Speaking>, progressItems, currentItem, courses
                )

                else -> mergeStories(
                    items as List<Story>, progressItems, currentItem, courses
                )
            }
        } else {
            emptyList()
        }
    }

    private fun mergeDictations(
        items: List<Dictation>,
        progressItems: List<DownloadableFile>,
        currentItem: DownloadableFile?,
        courses: List<CourseItem>,
    ): List<Dictation> {
        // Collects the IDs of dictations that appear in progressItems. Entries of the dictation
        // type whose dictation is null are dropped by mapNotNull.
        val downloadedItems =
            progressItems.filter { it.courseItemType == CourseItemType.DICTATION }.mapNotNull {
                it.dictation?.dictation_id
            }
        // The current download takes precedence over progressItems, which takes precedence over
        // the plain case. For example, if currentItem holds ID 5 and progressItems lists ID 3,
        // item 5 gets currentItem's downloadState, item 3 becomes PENDING, and item 7 only gets
        // its course. Each item takes the first course whose courseId equals its dictation_id, or
        // null if none matches.
        return items.map { i ->
            if (i.dictation_id == currentItem?.dictation?.dictation_id) i.copy(
                courseItem = courses.firstOrNull { c ->
                    c.courseId == i.dictation_id
                }, downloadingFileState = currentItem?.downloadState
            )
            else if (downloadedItems.contains(i.dictation_id)) {
                // A listed item gets a new access time and a PENDING state. fileExisted and
                // isDownloaded both depend on whether filePath is non-empty, so a null or empty
                // path sets both to false.
                i.copy(
                    lastAccessTime = System.currentTimeMillis(),
                    fileExisted = !i.filePath.isNullOrEmpty(),
                    isDownloaded = !i.filePath.isNullOrEmpty(),
                    downloadingFileState = DownloadingFileState(downloadStatus = DownloadStatus.PENDING),
                    courseItem = courses.firstOrNull { j -> j.courseId == i.dictation_id }
                )
            } else {
                // Items that are neither being downloaded nor listed get only their course entry,
                // and their download fields stay as they were.
                i.copy(
                    courseItem = courses.firstOrNull { c -> c.courseId == i.dictation_id },
                )
            }
        }.sortedWith(SortComparator(4))
    }

    /**
     * Same three-tier merge as mergeDictations, but keyed on speaking_id and sorted with
     * SortComparator(7).
     */
    private fun mergeSpeakings(
        items: List<Speaking>,
        progressItems: List<DownloadableFile>,
        currentItem: DownloadableFile?,
        courses: List<CourseItem>,
    ): List<Speaking> {
        // contains is a linear search, so the cost of the pass grows with the number of items
        // times the number of listed IDs.
        val downloadedItems =
            progressItems.filter { it.courseItemType == CourseItemType.SPEAKING }.mapNotNull {
                it.speaking?.speaking_id
            }
        return items.map { i ->
            if (i.speaking_id == currentItem?.speaking?.speaking_id) i.copy(
                courseItem = courses.firstOrNull { c ->
                    c.courseId == i.speaking_id
                }, downloadingFileState = currentItem?.downloadState
            )
            else if (downloadedItems.contains(i.speaking_id)) {
                i.copy(
                    lastAccessTime = System.currentTimeMillis(),
                    fileExisted = !i.filePath.isNullOrEmpty(),
                    isDownloaded = !i.filePath.isNullOrEmpty(),
                    downloadingFileState = DownloadingFileState(downloadStatus = DownloadStatus.PENDING),
                    courseItem = courses.firstOrNull { j -> j.courseId == i.speaking_id }
                )
            } else {
                i.copy(
                    courseItem = courses.firstOrNull { c -> c.courseId == i.speaking_id },
                )
            }
        }.sortedWith(SortComparator(7))
    }

    /**
     * Same three-tier merge as mergeDictations, but keyed on story_id and sorted with
     * SortComparator(8).
     */
    private fun mergeStories(
        items: List<Story>,
        progressItems: List<DownloadableFile>,
        currentItem: DownloadableFile?,
        courses: List<CourseItem>,
    ): List<Story> {
        // Only entries of the STORY type with a non-null story contribute IDs.
        val downloadedItems =
            progressItems.filter { it.courseItemType == CourseItemType.STORY }.mapNotNull {
                it.story?.story_id
            }
        return items.map { i ->
            if (i.story_id == currentItem?.story?.story_id) i.copy(
                courseItem = courses.firstOrNull { c ->
                    c.courseId == i.story_id
                }, downloadingFileState = currentItem?.downloadState
            )
            else if (downloadedItems.contains(i.story_id)) {
                i.copy(
                    lastAccessTime = System.currentTimeMillis(),
                    fileExisted = !i.filePath.isNullOrEmpty(),
                    isDownloaded = !i.filePath.isNullOrEmpty(),
                    downloadingFileState = DownloadingFileState(downloadStatus = DownloadStatus.PENDING),
                    courseItem = courses.firstOrNull { j -> j.courseId == i.story_id }
                )
            } else {
                i.copy(
                    courseItem = courses.firstOrNull { c -> c.courseId == i.story_id },
                )
            }
        }.sortedWith(SortComparator(8))
    }
}
