// Bridge: Paging's viewport hints under the names EmitCollector (the generational hint map of PageFetcherSnapshot) uses; kotlinx.coroutines' flow-abort exception.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package app.flow

typealias PagingRequest = androidx.paging.GenerationalViewportHint
typealias RequestState = androidx.paging.ViewportHint

/** kotlinx.coroutines' flow-abort exception (TaggedHolder.runSuspended ends its block early with one it owns). */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
typealias PurchaseFetchBlock = kotlinx.coroutines.flow.internal.AbortFlowException
