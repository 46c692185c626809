// Bridge to androidx.compose.foundation.lazy.LazyListState.
package lazylist

typealias LazyListState = androidx.compose.foundation.lazy.LazyListState
