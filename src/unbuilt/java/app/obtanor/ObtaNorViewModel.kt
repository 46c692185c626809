/*
 * Holds search state: queryMutable takes the query text, starting empty, and searchResults and
 * suggestions both derive from its read-only view with different integer arguments.
 */
package app.obtanor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sync2.SearchResultsFlow
import app.sync2.ObtaNorManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

class ObtaNorViewModel(
    val obtaNorManager: ObtaNorManager) : ViewModel() {

    val storyFlow = obtaNorManager.isDownloadingFlow
    val queryMutable = MutableStateFlow("")
    val queryFlow: StateFlow<String> = queryMutable.asStateFlow()
    /**
     * Shared in viewModelScope only while collected, reading false until a first result arrives.
     */
    val searchResults = SearchResultsFlow(queryFlow, 24).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        false
    )
    val suggestions = SearchResultsFlow(queryFlow, 25)
}
