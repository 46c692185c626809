// Written from its caller app.ui.compose2.UiEventCollector (kind 5): paged items whose load state follows the loader.
package app.flowui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.paging.CombinedLoadStates

class PagedItems(val loadState: MutableState<CombinedLoadStates?> = mutableStateOf(null))
