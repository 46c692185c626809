package app.ui

typealias ListScope = androidx.compose.foundation.lazy.LazyListScope

typealias ListItems = app.listitems.ListItems
