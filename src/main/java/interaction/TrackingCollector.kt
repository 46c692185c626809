// The text links' interaction collector (foundation's LinkStateInteractionSourceObserver.collectInteractionsForLinks,
// jaldatec SuspendTask kind 12): the library's own collector, built with the tracked interactions and the observer.
package interaction

import app.work.newPrivate
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class TrackingCollector(kind: Int, tracked: Any?, observer: Any?) : FlowCollector<Any?> by (newPrivate(
    "androidx.compose.foundation.text.LinkStateInteractionSourceObserver\$collectInteractionsForLinks\$2", tracked, observer,
) as FlowCollector<Any?>)
