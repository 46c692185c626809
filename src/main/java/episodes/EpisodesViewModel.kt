package episodes

import androidx.lifecycle.ViewModel
import content.Episode
import kotlinx.coroutines.flow.MutableStateFlow

// Missing from the tree, written from app.quiz.actions.ItemContentLambda (item rows of another build's lists): the episode list's opened item.
class EpisodesViewModel : ViewModel() {
    val opened = MutableStateFlow<Episode?>(null)
}
