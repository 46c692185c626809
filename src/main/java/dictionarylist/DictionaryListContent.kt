// Missing from the tree, written from its caller (app.ui.compose5.DictionaryScreen's list content): the dictionary
// heading (the holder app.ui.compose5.ConfigDefaults keeps, its click runs onClick), then each word, whose click hands
// it to onDictionaryWordClick.
package dictionarylist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose5.ConfigDefaults
import app.ui.compose5.DictionaryItem
import app.ui.compose5.PracticeScope
import dictionary.DictionaryUiState

@Suppress("UNUSED_PARAMETER")
class DictionaryListContent(
    private val studyMode: Boolean,
    private val uiState: DictionaryUiState,
    private val onClick: () -> Unit,
    private val practiceScope: PracticeScope,
    private val onDictionaryWordClick: (DictionaryItem) -> Unit,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val title = ConfigDefaults.defaultConfig as @Composable LazyItemScope.() -> Unit
        scope.item { androidx.compose.foundation.layout.Box(Modifier.clickable { onClick() }) { title() } }
        scope.items(uiState.items) { item -> TextButton({ onDictionaryWordClick(item) }) { Text(item.word) } }
    }
}
