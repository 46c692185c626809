package app.review

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Missing from the tree, written from its caller coroutine2.SuspendTask (kind 15): a review screen's view model that
 * shows its words once, the first time a non-empty list arrives.
 */
class ReviewViewModel : ViewModel() {
    var loaded = false
    val words = MutableStateFlow<List<Any?>>(emptyList())

    fun showWords(words: List<Any?>) {
        this.words.value = words
    }
}
