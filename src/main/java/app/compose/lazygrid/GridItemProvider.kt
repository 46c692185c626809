// Bridge to androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl (private to the library: made by reflection).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.compose.lazygrid

import app.work.newPrivate
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap

/**
 * Arguments reach newPrivate in the constructor's order (state, content, key map), so any mismatch
 * with the library's constructor surfaces only at run time, and the Any result leaves the cast to
 * callers.
 */
internal fun GridItemProvider(state: LazyGridState, content: LazyGridIntervalContent, keyMap: LazyLayoutKeyIndexMap): Any =
    newPrivate("androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl", state, content, keyMap)
