package app.collect

import android.content.Context
import androidx.lifecycle.ViewModel
import app.adm.AdmDownloadManager
import app.content2.CourseViewModel2
import app.storage.EncryptedPreferences
import app.sync.CourseProgressScheduler
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Missing from the tree, written from its caller ServiceFactory (SF 25): the view model with the dependencies the
 * factory passes; its screen adds the members it reads when it joins.
 */
class SpeechSessionManager(
    val context: Context,
    val admDownloadManager: AdmDownloadManager,
    val courseViewModel: CourseViewModel2,
    val courseProgressScheduler: CourseProgressScheduler,
    val encryptedPreferences: EncryptedPreferences,
) : ViewModel() {
    /**
     * The term on screen (the dashboard's education section): the course of the course view model's active term entry
     * (one entry a course, in the same order), null until known; a click hands it to the route table's kind 19.
     */
    val termFlow = courseViewModel.courseList.combine(courseViewModel.courseItems) { courses, index -> courses.getOrNull(index) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The term after / before the one on screen becomes the selected one (the section's arrows). */
    fun nextTerm(): Job = viewModelScope.launch { courseViewModel.onNext() }
    fun previousTerm(): Job = viewModelScope.launch { courseViewModel.onPrevious() }
}
