// Bridge: the R8 field names course/ui reads on download.TermTitleModel (w8.e_2): a = termTitle, d = progress.
package course.ui

import download.TermTitleModel
import download.DownloadingFileState

val TermTitleModel.a: String get() = termTitle
val TermTitleModel.d: Float get() = progress

// download.DownloadingFileState (w8.b_2): d = downloadStatus.
val download.DownloadingFileState.d: app.course.DownloadStatus get() = downloadStatus

// course.CourseSection as SectionHeader reads it (ta.f_2.b.a): a = label, the section's title.
val course.CourseSection.a: Int get() = label
