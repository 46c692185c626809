package x9

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.di.DatabaseModule
import com.melritia.shiva.ShivaApplication
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Written from its callers: the story list's view model (the story_list route), as course/ui/CourseComposables
 * HomeScreen reads it: c the screen's state, d the stored stories (app.course.Story; a click starts one as its start
 * sheet does, DictationActionLambda 4). Not in the graph's factory: made by the default factory, it takes the story
 * repository (PS 45) from the application's graph.
 */
open class c_2(application: Application) : AndroidViewModel(application) {
    private val repository = ((application as ShivaApplication).generatedComponent() as DatabaseModule).storyRepository.get()

    val c = MutableStateFlow<Any?>(d8.d_2())
    val d = repository.storyStatusFlow.map { statuses -> statuses.map { it.story } }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
