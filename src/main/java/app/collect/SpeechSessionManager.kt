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
    /** The term on screen (the dashboard's education section): the course view model's active term, null until known. */
    val termFlow = courseViewModel.activeCourse.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The term after / before the one on screen becomes the selected one (the section's arrows). */
    fun nextTerm(): Job = viewModelScope.launch { courseViewModel.onNext() }
    fun previousTerm(): Job = viewModelScope.launch { courseViewModel.onPrevious() }
}
