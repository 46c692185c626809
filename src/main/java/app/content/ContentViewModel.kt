package app.content

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The content screen's state: the title of the content shown (none until set). */
open class ContentViewModel : ViewModel() {
    private val titleState = MutableStateFlow<String?>(null)
    val title: StateFlow<String?> = titleState.asStateFlow()

    fun setTitle(title: String?) {
        titleState.value = title
    }
}
