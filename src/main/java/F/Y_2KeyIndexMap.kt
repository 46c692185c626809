// Bridge: foundation's lazy-layout key-index map for the items near the visible range (NearestRangeKeyIndexMap), under the
// name app.ui.actions.LambdaDispatcher kind 1 calls it by, taking the list content as its callers hold it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package F

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap

internal fun Y_2(nearestRange: IntRange, content: Any): LazyLayoutKeyIndexMap =
    NearestRangeKeyIndexMap(nearestRange, content as LazyLayoutIntervalContent<*>)
