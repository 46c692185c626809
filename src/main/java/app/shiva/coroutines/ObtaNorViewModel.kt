package app.shiva.coroutines

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Missing from the tree, written from its callers: the ObtaNor screen's view model (ServiceFactory case 83, over
 * the graph's app.sync2.ObtaNorViewModel) with the search text DispatchingCallback kind 21 writes.
 */
class ObtaNorViewModel(val obtaNorViewModel: app.sync2.ObtaNorViewModel) : ViewModel() {
    val queryState = MutableStateFlow("")
}
