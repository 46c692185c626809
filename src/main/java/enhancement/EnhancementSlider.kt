/*
 * Data for one course slider card; the story, dictation and speaking sections are optional and may
 * all be null.
 */
package enhancement

import api.model.Style
import download.DownloadingFileState
import app.ui.dashboard.DictationDashboardSection
import app.ui.dashboard.SpeakingDashboardSection
import app.ui.dashboard.StoryDashboardSection

/**
 * lastModified is stamped when the object is built, and copy() keeps the old stamp unless a new
 * one is passed.
 */
data class EnhancementSlider(
    val image: String,
    val courseId: String,
    val title: String,
    val style: Style,
    val isNew: Boolean,
    val downloadingFileState: DownloadingFileState,
    val story: StoryDashboardSection? = null,
    val dictation: DictationDashboardSection? = null,
    val speaking: SpeakingDashboardSection? = null,
    val lastModified: Long = System.currentTimeMillis()
)
