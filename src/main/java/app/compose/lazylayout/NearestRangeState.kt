// Bridge to androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState (library-internal).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.compose.lazylayout

internal typealias NearestRangeState = androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState
