// The libraries' own suspend lambdas jaldatec SuspendTask passes to mapLatest/collectLatest, built with their
// captured receiver: kind 14 coil's AsyncImagePainter request-to-state step (onRemembered), kind 28 paging's
// LazyPagingItems.collectPagingData step (the presenter collects each PagingData). Typed as returning Unit so both
// collectLatest and mapLatest take it; the kind-14 step's result (the painter's state) passes through mapLatest as is.
package B4

import app.coroutine.libraryLambda
import kotlin.coroutines.Continuation

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun h(receiver: Any?, completion: Continuation<*>?, kind: Int): suspend (Any?) -> Unit = when (kind) {
    14 -> libraryLambda("coil.compose.AsyncImagePainter\$onRemembered\$1\$1\$2", receiver)
    else -> libraryLambda("androidx.paging.compose.LazyPagingItems\$collectPagingData\$2", receiver)
} as suspend (Any?) -> Unit

/**
 * The WorkManager copy's form (MultiCaseSuspendLambdaLibraryCopies, kind 0): NetworkRequestConstraintController.track's
 * job, built with the controller and the callback flow's producer scope.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun h(controller: Any?, producer: Any?, completion: Continuation<*>?, kind: Int): suspend (Any?) -> Unit =
    libraryLambda("androidx.work.impl.constraints.NetworkRequestConstraintController\$track\$1\$job\$1", controller, producer) as suspend (Any?) -> Unit
