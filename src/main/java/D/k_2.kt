// Bridge: foundation's lazy list item provider (LazyListItemProviderImpl, internal), under the name
// app.ui.actions.LambdaDispatcher kind 1 builds it by; its content and item scope come as the list types they are held as.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package D

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap

internal fun k_2(state: LazyListState, content: LazyListScope, itemScope: LazyItemScope, keyIndexMap: LazyLayoutKeyIndexMap): Any =
    LazyListItemProviderImpl(state, content as LazyListIntervalContent, itemScope as LazyItemScopeImpl, keyIndexMap)
