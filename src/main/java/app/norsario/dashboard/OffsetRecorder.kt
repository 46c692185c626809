package app.norsario.dashboard

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent

class OffsetRecorder(
    private val offsets: SnapshotStateList<Offset>,
    private val index: Int
) : Function1<LayoutCoordinates, Unit> {
    /**
     * Records the item's centre in parent coordinates. For example, position (10, 20) with size
     * 100×40 gives (60, 40).
     */
    override fun invoke(coordinates: LayoutCoordinates) {
        // Position of the item inside its parent
        val pos = coordinates.positionInParent()

        // Calculate the center point of the item
        val center = pos + Offset(
            x = coordinates.size.width / 2f,
            y = coordinates.size.height / 2f
        )

        // Now, update the offsets list at the correct index
        if (offsets.size > index) {
            // An append lands at position index only when size equals index.
            offsets[index] = Offset(center.x, center.y)
        } else {
            // The list is not yet filled up to this index
            offsets.add(Offset(center.x, center.y))
        }
    }
}
