// Bridge to androidx.compose.foundation.lazy.LazyListState.
package app.compose.lazylist

typealias ListScrollState = androidx.compose.foundation.lazy.LazyListState
