package clips

import androidx.lifecycle.ViewModel
import content.Clip
import kotlinx.coroutines.flow.MutableStateFlow

// Missing from the tree, written from app.quiz.actions.ItemContentLambda (item rows of another build's lists): the clip list's opened item.
class ClipsViewModel : ViewModel() {
    val opened = MutableStateFlow<Clip?>(null)
}
