@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Bridge to androidx.paging.PageFetcher (ContentCallback kinds 6-8, its refresh and invalidate references: the
// refresh event bus sent true or false).
package Q3

typealias x_2 = androidx.paging.PageFetcher<*, *>
