// Missing from the tree, written from its caller (app.ui.compose5.DictionaryScreen hands it to
// dictionarylist.DictionaryListContent): the dictionary words the list shows.
package dictionary

import app.ui.compose5.DictionaryItem

data class DictionaryUiState(val items: List<DictionaryItem> = emptyList())
