package app.ui.layout

// The scroll state of Arman's level list (ArmanManager.notifyVocabsForArman scrolls it to a level).
typealias MapListState = androidx.compose.foundation.lazy.LazyListState
