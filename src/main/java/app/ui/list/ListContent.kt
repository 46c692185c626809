package app.ui.list

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.State
import androidx.navigation.NavController

/**
 * The list content of ui.ScreenContentLambda's kinds 3 and 4 (kinds 0 and 1 here); missing from the tree: the items of the
 * state's list (a single value stands as a list of one), each shown as its text. The navigator is kept as its caller
 * passes it; no item names a place to open.
 */
class ListContent(val state: State<Any?>, val navigator: NavController, val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val list = state.value as? List<*> ?: listOfNotNull(state.value)
        scope.items(list) { Text(it.toString()) }
    }
}
