package app.collections

import app.norsario.models.GridCord

/** A copy of a cell-to-colour map taken at call time, so later changes to the source do not show in the state. */
object MapSnapshots {
    @Suppress("UNCHECKED_CAST")
    fun copyOf(map: Map<*, *>): Map<GridCord, Long> = LinkedHashMap(map as Map<GridCord, Long>)
}
