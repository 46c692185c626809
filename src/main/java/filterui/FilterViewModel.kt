package filterui

import androidx.lifecycle.ViewModel
import filters.Level
import filters.Topic
import kotlinx.coroutines.flow.MutableStateFlow

// Missing from the tree, written from app.quiz.actions.ItemContentLambda (item rows of another build's lists): the filter lists' selection; a
// topic or level row's click selects it.
class FilterViewModel : ViewModel() {
    val selectedTopic = MutableStateFlow<Topic?>(null)
    val selectedLevel = MutableStateFlow<Level?>(null)

    fun selectTopic(topic: Topic) {
        selectedTopic.value = topic
    }

    fun selectLevel(level: Level) {
        selectedLevel.value = level
    }
}
