// Bridge to androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.compose.lazylayout

internal typealias NearestRangeKeyMap = androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
