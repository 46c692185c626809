// Bridge to androidx.compose.foundation.lazy.LazyListItemProviderImpl (private to the library: made by reflection,
// with the item scope the library gives it).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.compose.lazylist

import app.work.newPrivate
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap

internal fun ListItemProvider(state: LazyListState, content: LazyListIntervalContent, keyMap: LazyLayoutKeyIndexMap): Any =
    newPrivate("androidx.compose.foundation.lazy.LazyListItemProviderImpl", state, content, LazyItemScopeImpl(), keyMap)
