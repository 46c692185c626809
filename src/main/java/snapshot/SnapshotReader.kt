// The state read jaldatec SuspendTask kind 13 turns into a snapshot flow (coil's AsyncImagePainter.onRemembered: the
// painter's request).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package snapshot

import coil.compose.AsyncImagePainter

@Suppress("UNUSED_PARAMETER")
class SnapshotReader(private val painter: AsyncImagePainter, kind: Int) : () -> Any? {
    override fun invoke(): Any? = painter.request
}
