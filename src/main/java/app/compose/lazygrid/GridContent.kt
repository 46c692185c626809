// Bridge to androidx.compose.foundation.lazy.grid.LazyGridIntervalContent (library-internal).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.compose.lazygrid

internal typealias GridContent = androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
