// Bridge to androidx.paging.compose.LazyPagingItems (refresh(), LevelObserverJob kind 9).
package app.paging

typealias ReminderPagingSource = androidx.paging.compose.LazyPagingItems<*>
