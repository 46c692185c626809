package courses

import androidx.lifecycle.ViewModel

/**
 * Written from its one caller, the route table's kind 19: the course list's view model, in whose scope a clicked
 * course's CourseDownloadTask runs (the caller uses no other member).
 */
open class CourseViewModel : ViewModel()
