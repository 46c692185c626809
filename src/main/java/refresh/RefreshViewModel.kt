package refresh

import androidx.lifecycle.ViewModel

/** Missing from the tree, written from its caller jaldatec SuspendTask kind 14: a view model whose repository refreshes. */
class RefreshViewModel(val repository: RefreshRepository) : ViewModel()

fun interface RefreshRepository {
    suspend fun refresh()
}
