package stories

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.di.DatabaseModule
import app.storage.userInfoDataStore
import com.melritia.shiva.ShivaApplication
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * Written from its callers: the route table's kind 20 (a clicked story's StoryTask runs in its scope) and the story list
 * (course/ui/CourseComposables HomeScreen reads it as x9.c_2: c the screen's state, d the stored stories, each as the
 * list's StoryItem). Not in the graph's factory: made by the default factory, it takes the story repository (PS 45)
 * from the application's graph. A story is locked while the user has no subscription (neither unlimited nor days
 * remaining), as LessonStartTask rules for a lesson.
 */
open class StoryViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = ((application as ShivaApplication).generatedComponent() as DatabaseModule).storyRepository.get()

    val c = MutableStateFlow<Any?>(d8.d_2())
    val d = combine(repository.storyStatusFlow, application.userInfoDataStore.data) { statuses, user ->
        statuses.map { StoryItem(it.story, locked = !user.is_unlimited && user.remaining_subscribe <= 0) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
