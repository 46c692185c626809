package app.norsario.dashboard

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

/**
 * Missing from the tree, written from its caller DashboardLazyContent (kind 0): records where the season badge at
 * [index] lies on the screen, in the dashboard's map of badge positions.
 */
class SeasonPositionCallback(private val positions: SnapshotStateMap<*, *>, private val index: Int) : (LayoutCoordinates) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(coordinates: LayoutCoordinates) {
        (positions as SnapshotStateMap<Int, Offset>)[index] = coordinates.positionInRoot()
    }
}
