// Bridge: androidx.paging.compose.LazyPagingItems.
package R3

typealias b_2 = androidx.paging.compose.LazyPagingItems<Any>
