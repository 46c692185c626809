package n9

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Missing from the tree, written from its reader (course/ui/CourseComposables SettingsScreen, whose content is
 * N3.l_2's last kind): e whether the content is ready (else the loading view shows), d whether it is shown, b the
 * selected item, c and f the two item lists.
 */
class d_2 : ViewModel() {
    val e = MutableStateFlow(true)
    val b = MutableStateFlow<Any?>(null)
    val c = MutableStateFlow<List<Any?>>(emptyList())
    val d = MutableStateFlow(false)
    val f = MutableStateFlow<List<Any?>>(emptyList())
}
