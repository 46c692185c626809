package app.lazylist

typealias ListScope = androidx.compose.foundation.lazy.LazyListScope
