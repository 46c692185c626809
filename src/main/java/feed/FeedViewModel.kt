package feed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import model.FeedItem

// Missing from the tree, written from app.quiz.actions.ItemContentLambda (item rows of another build's lists): the feed's last row action: the
// item and the value its row handed on.
class FeedViewModel : ViewModel() {
    val selected = MutableStateFlow<Pair<FeedItem, Any?>?>(null)

    fun select(item: FeedItem, value: Any?) {
        selected.value = item to value
    }
}

/** A feed row's action ([rowKind] 0 option, 1 dismissible, 2 compact, 3 default row): the row's value goes to the view model. */
class FeedItemAction(private val viewModel: FeedViewModel, private val item: FeedItem, private val rowKind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = viewModel.select(item, value)
}
