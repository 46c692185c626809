package pager

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A paged screen's view model as the route table's kind 10 uses it: the page shown. */
class PagerViewModel : ViewModel() {
    val currentPage = MutableStateFlow(0)
}
