package app.innerScreen

import androidx.lifecycle.ViewModel
import app.sync2.PrimarySettingHolder
import kotlinx.coroutines.Job

/** The fetch_course screen's view model (ServiceFactory case 29): its fetcher and the running fetch. */
class DictationViewModel(val fetcher: PrimarySettingHolder) : ViewModel() {
    /** The fetch FetchCourseContinuation runs; a new one replaces it. */
    var fetchCourseJob: Job? = null
}
