package app.talvilia

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer

/** A grid's item content (ConnectionAction kind 20): the item at the index handed to [content]. */
class ItemsLambda(private val items: List<*>, private val content: (Any?) -> Any?) : (LazyGridItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        content(items[index])
    }
}
