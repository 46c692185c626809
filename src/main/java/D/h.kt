// Bridges to androidx.compose.foundation.lazy.LazyListScope (n is items(count, key, contentType, itemContent) with the item
// content as a prebuilt composable lambda of the index; callers import D.*).
package D

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

typealias h = LazyListScope

@Suppress("UNCHECKED_CAST")
fun LazyListScope.n(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    items(count, key, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)
