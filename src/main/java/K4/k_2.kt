// Bridge to coil-compose's AsyncImagePainter (jaldatec SuspendTask kind 13 is its onRemembered request loop); h is the
// loop's collector, the painter's own state update.
package K4

import app.work.newPrivate
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun h(painter: coil.compose.AsyncImagePainter, kind: Int): FlowCollector<Any?> =
    newPrivate("coil.compose.AsyncImagePainter\$onRemembered\$1\$1\$3", painter) as FlowCollector<Any?>
