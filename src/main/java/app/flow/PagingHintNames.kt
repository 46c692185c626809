// Bridge: Paging's generational viewport hint under the name EmitCollector (the generational hint map of PageFetcherSnapshot) uses; the isolated runner's cancellation.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package app.flow

import app.work.privateFieldValue

typealias PagingRequest = androidx.paging.GenerationalViewportHint

/**
 * The isolated runner's cancellation (paging's SingleRunner cancels a replaced block with its private
 * CancelIsolatedRunnerException, a CancellationException naming the runner): TaggedHolder.runSuspended swallows the one
 * its own runner threw.
 */
typealias PurchaseFetchBlock = java.util.concurrent.CancellationException

/** The runner that cancelled (null for any other cancellation). */
val PurchaseFetchBlock.owner: Any?
    get() = if (javaClass.name == "androidx.paging.SingleRunner\$CancelIsolatedRunnerException") privateFieldValue(javaClass, "runner") else null
