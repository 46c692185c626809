// Bridge to LazyListScope.item$default (no key, no content type) as the lowered list builders call it.
package app.lists

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

object ToStringHelper {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun addItem(scope: LazyListScope, content: Any?) {
        A1.c_2.m(scope, content as androidx.compose.runtime.internal.ComposableLambda)
    }
}
