package posts

import androidx.lifecycle.ViewModel
import content.Post
import kotlinx.coroutines.flow.MutableStateFlow

// Missing from the tree, written from app.quiz.actions.ItemContentLambda (item rows of another build's lists): the post list's opened item.
class PostsViewModel : ViewModel() {
    val opened = MutableStateFlow<Post?>(null)
}
