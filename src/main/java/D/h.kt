// Bridges to androidx.compose.foundation.lazy.LazyListScope (n is items(count, key, contentType, itemContent) with the item
// content as a prebuilt composable lambda of the index; callers import D.*).
package D

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

// The item content is called through its own 4-argument invoke: Kotlin's cast to a receiver function type takes a
// ComposableLambda for arity 2.
fun LazyListScope.n(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    items(count, key, contentType) { index -> itemContent.invoke(this, index, currentComposer, 0) }
