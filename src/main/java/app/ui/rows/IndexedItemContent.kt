package app.ui.rows

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Missing from the tree; written from app.callbacks.ListContentInvoker kind 5 (kind 7 here: the time table's rows):
 * a lazy list row showing the row's item as text.
 */
class IndexedItemContent(private val kind: Int, private val items: List<*>, private val shown: List<*>) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Text(shown[index].toString()) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
