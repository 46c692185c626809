package app.sync2

import app.course.EnhancementProgress
import app.course.Story
import app.course.educationalItemState
import status.DownloadStatus

/** One story row's status as StoryRepository.storyStatusFlow gives it: its state, progress, text, colour and icon. */
data class ContentItemStatus(
    val itemId: String,
    val dashboardStatus: DownloadStatus,
    val progress: EnhancementProgress?,
    val story: Story,
    val text: String,
    val textColorId: Int,
    val imageRes: Int,
)

/** The state the dashboard shows for a story (its educational item state). */
fun Story.dashboardStatus(): DownloadStatus = educationalItemState()
