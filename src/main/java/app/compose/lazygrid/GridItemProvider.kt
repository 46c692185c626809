// Bridge to androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl (private to the library: made by reflection).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.compose.lazygrid

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap

internal fun GridItemProvider(state: LazyGridState, content: LazyGridIntervalContent, keyMap: LazyLayoutKeyIndexMap): Any =
    Class.forName("androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl").declaredConstructors.first { it.parameterCount == 3 }
        .apply { isAccessible = true }.newInstance(state, content, keyMap)
