/*
 * Holds the course screen's state: it exposes the manager's current course, a flattened list of
 * every vocab course from the manager's UI state, the selected course and a boolean flag. The
 * writable side of that flag goes to the audio player's callback. speak records the chosen course
 * as selected and then prepares its US pronunciation file on the player. OpenExerciseCoroutine and
 * ReviewAgainCoroutine pass the two job fields by property reference.
 */
package exercise

import app.content2.CourseViewModel as W_2
import Tb.u_2
import kotlinx.coroutines.flow.Flow
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import listener.StateListener
import com.melritia.shiva.model.content.VocabCourse
import java.lang.ref.WeakReference
import app.util.getCourseItemFilePath
import sc.A_2
import kotlinx.coroutines.Job
import app.flow2.a0_2
import kotlinx.coroutines.flow.MutableStateFlow
import app.flow2.n_2
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.StateFlow

class CourseViewModel(courseManager: W_2, context: Context) : ViewModel() {
    val courseManager: W_2 = courseManager
    /**
     * Held weakly so the view model does not keep the Context alive; speak returns without doing
     * anything once the Context has been cleared.
     */
    val contextReference: WeakReference<Context> = WeakReference(context)
    val courseInfo: Flow<*>
    val flagState: MutableStateFlow<Boolean>
    val flag: StateFlow<Boolean>
    val selectedCourseState: MutableStateFlow<VocabCourse?>
    val selectedCourse: StateFlow<VocabCourse?>
    val courses: StateFlow<Any?>

    var openExerciseJob: Job? = null
    var reviewAgainJob: Job? = null

    val player: app.audio.AudioPlayer

    init {
        courseInfo = courseManager.currentCourseFlow
        flagState = n_2.c(false)
        flag = flagState.asStateFlow()
        selectedCourseState = n_2.c(null)
        selectedCourse = selectedCourseState.asStateFlow()

        // Flattens every vocab's vocab_course list into one list per UI state; for example, vocabs
        // holding 2 and 3 courses give a list of 5.
        val courseSource = courseManager.uiStateFlow.map { state -> state.courseContent.vocabs.flatMap { it.vocab_course } }
        val scope = viewModelScope
        courses = n_2.u(courseSource, A_2.z(scope, zc.d_2.c), a0_2.a(3), u_2.a)

        // The same flagState instance is passed through PlayingFlag to the player, so any writes
        // made there appear in flag.
        val playerCallback = PlayingFlag(flagState)
        player = app.audio.AudioPlayer(playerCallback, null, 6)
    }

    fun speak(course: VocabCourse) {
        val context = contextReference.get() ?: return

        // Update selectedCourse atomically
        var oldValue: VocabCourse?
        do {
            // Retries only if another writer changes the value between the read and compareAndSet;
            // the value finally stored is always the given course.
            oldValue = selectedCourseState.value
        } while (!selectedCourseState.compareAndSet(oldValue, course))

        val voicePath = course.pronunciation_us_voice.getCourseItemFilePath(context, app.model.CourseItemType.COURSE)
        player.prepareFile(voicePath, true)
    }
}
