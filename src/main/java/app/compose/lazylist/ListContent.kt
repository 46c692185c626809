// Bridge to androidx.compose.foundation.lazy.LazyListIntervalContent (library-internal).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.compose.lazylist

internal typealias ListContent = androidx.compose.foundation.lazy.LazyListIntervalContent
