// Bridge: Paging's viewport hints under the names EmitCollector (the generational hint map of PageFetcherSnapshot) uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package app.flow

typealias PagingRequest = androidx.paging.GenerationalViewportHint
typealias RequestState = androidx.paging.ViewportHint
