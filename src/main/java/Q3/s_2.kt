@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package Q3

// Bridge to androidx.paging.PageEvent (paging internal; the paging event loggers/presenters cast to it).
typealias s_2 = androidx.paging.PageEvent<*>
