// Missing from the tree, written from UiActionLambda kind 9 (the overview list: its section, then its summary): the
// summary row, showing the overview's state.
package app.overview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

class SummaryLambda(private val uiState: State<*>, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { uiState.value?.let { Text(it.toString()) } }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
