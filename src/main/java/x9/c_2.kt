package x9

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Missing from the tree, written from its reader (course/ui/CourseComposables HomeScreen, which imports it as the home
 * view model): c is the screen's state (a d8.d_2, handed to the state's own view), d the list the screen shows.
 */
class c_2 : ViewModel() {
    val c = MutableStateFlow<Any?>(d8.d_2())
    val d = MutableStateFlow<List<Any?>>(emptyList())
}
