// Bridges to LazyListScope.item with a prebuilt composable lambda (key and content type left at null), as A1.c_2.m.
package app.listitems

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda

object ListItems {
    @JvmStatic fun item(scope: LazyListScope, content: ComposableLambda) = A1.c_2.m(scope, content)

    @JvmStatic fun addItem(scope: LazyListScope, content: ComposableLambda) = A1.c_2.m(scope, content)
}
