package exercise

import M8.W_2
import Tb.u_2
import Za.T_2
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.adapters.H_2
import com.melritia.shiva.model.content.VocabCourse
import java.lang.ref.WeakReference
import app.shiva.core.p
import sc.A_2
import sc.L_2
import sc.s0_2
import app.flow2.a0_2
import app.flow2.i0_2
import app.flow2.n_2

class CourseViewModel(courseManager: W_2, context: Context) : ViewModel() {
    val courseManager: W_2 = courseManager
    /**
     * Held weakly so the view model does not keep the context alive; speak does nothing once it is
     * gone.
     */
    val contextReference: WeakReference<Context> = WeakReference(context)
    val courseInfo: T_2
    val flagState: i0_2<Boolean>
    val flag: app.flow2.T_2<Boolean>
    val selectedCourseState: i0_2<VocabCourse?>
    val selectedCourse: app.flow2.T_2<VocabCourse?>
    val courses: app.flow2.T_2<Any?>

    var openExerciseJob: s0_2? = null
    var reviewAgainJob: s0_2? = null

    val player: P8.d_2

    init {
        val defaultList = p.a_5
        courseInfo = T_2(courseManager.i, 7)
        flagState = n_2.c(false)
        flag = app.flow2.T_2(flagState)
        selectedCourseState = n_2.c(null)
        selectedCourse = app.flow2.T_2(selectedCourseState)

        val courseSource = courseManager.o
        val scope = viewModelScope
        val dispatcher = L_2.a
        // Collection is tied to viewModelScope, so it stops when the view model is cleared.
        courses = n_2.u(courseSource, A_2.z(scope, zc.d_2.c), a0_2.a(3), u_2.a)

        val playerCallback = H_2(this, 11)
        player = P8.d_2(playerCallback, null, 6)
    }

    fun speak(course: VocabCourse) {
        // Without a context, the selection is left unchanged too.
        val context = contextReference.get() ?: return

        // Update selectedCourse atomically
        var oldValue: VocabCourse?
        do {
            // A concurrent change makes l refuse the stale value, so the loop re-reads and retries
            // until its write succeeds.
            oldValue = selectedCourseState.getValue()
        } while (!selectedCourseState.l(oldValue, course))

        // The selection is updated before playback starts.
        val voicePath = p.v(course.pronunciation_us_voice, context, b8.f_2.COURSE)
        player.g(voicePath, true)
    }
}
