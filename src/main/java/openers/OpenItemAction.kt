package openers

import clips.ClipsViewModel
import content.Clip
import content.Episode
import content.Post
import episodes.EpisodesViewModel
import posts.PostsViewModel

// Missing from the tree, written from app.quiz.actions.ItemContentLambda (item rows of another build's lists): a post (kind 2), episode (3) or
// clip (4) row's click opens the item in its view model (the navigation controller it gets is not read).
class OpenItemAction(private val viewModel: Any, private val item: Any, @Suppress("UNUSED_PARAMETER") navController: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> (viewModel as PostsViewModel).opened.value = item as Post
            3 -> (viewModel as EpisodesViewModel).opened.value = item as Episode
            else -> (viewModel as ClipsViewModel).opened.value = item as Clip
        }
    }
}
