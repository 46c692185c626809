package lessons

import androidx.lifecycle.ViewModel
import content.Lesson
import kotlinx.coroutines.flow.MutableStateFlow

// Missing from the tree, written from app.quiz.actions.ItemContentLambda (item rows of another build's lists): the lesson list's opened lesson.
class LessonsViewModel : ViewModel() {
    val opened = MutableStateFlow<Lesson?>(null)
}
