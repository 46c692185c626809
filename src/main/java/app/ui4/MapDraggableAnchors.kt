/*
 * Maps each anchor key to a float position and finds the key nearest an offset, in either
 * direction or on one side only. Both closest-anchor lookups scan the whole map in iteration
 * order. On a tie they keep the entry met first. positionOf is the reverse lookup from key to
 * position.
 */
package app.ui4

/**
 * Anchors keyed by value, with lookups for the closest one to an offset.
 */
class MapDraggableAnchors(val anchors: Map<Any?, Float>) {
    /**
     * Returns the key with the smallest absolute distance, or null for an empty map. Example: A at
     * 0 and B at 100 with offset 60 give distances 60 and 40, so the result is B.
     */
    fun closestAnchor(offset: Float): Any? {
        val entries = anchors.entries
        var closest: Map.Entry<Any?, Float>? = null
        var minDistance: Float
        val iterator = entries.iterator()
        if (iterator.hasNext()) {
            val first = iterator.next()
            closest = first
            minDistance = Math.abs(offset - first.value)
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val value = entry.value
                val distance = Math.abs(offset - value)
                if (minDistance.compareTo(distance) > 0) {
                    closest = entry
                    minDistance = distance
                }
            }
        }
        return closest?.key
    }

    /**
     * Upward measures position minus offset, otherwise offset minus position, and negative
     * distances become infinite. If no anchor qualifies, the first entry's key is returned, not
     * null. Example: A at 0, B at 100 and C at 200 with offset 150 give C upward and B downward.
     */
    fun closestAnchorDirectional(offset: Float, upward: Boolean): Any? {
        val entries = anchors.entries
        var closest: Map.Entry<Any?, Float>? = null
        var minDistance: Float
        val iterator = entries.iterator()
        if (iterator.hasNext()) {
            val first = iterator.next()
            closest = first
            val firstDistance = if (upward) {
                first.value - offset
            } else {
                offset - first.value
            }
            minDistance = if (firstDistance < 0.0f) Float.POSITIVE_INFINITY else firstDistance
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val entryValue = entry.value
                val distance = if (upward) {
                    entryValue - offset
                } else {
                    offset - entryValue
                }
                val normalized = if (distance < 0.0f) Float.POSITIVE_INFINITY else distance
                if (minDistance.compareTo(normalized) > 0) {
                    closest = entry
                    minDistance = normalized
                }
            }
        }
        return closest?.key
    }

    /**
     * A key without an anchor yields NaN rather than null.
     */
    fun positionOf(value: Any?): Float {
        val result = anchors[value]
        return result ?: Float.NaN
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MapDraggableAnchors) {
            return false
        }
        return anchors == other.anchors
    }

    override fun hashCode(): Int = anchors.hashCode() * 31

    override fun toString(): String = "MapDraggableAnchors($anchors)"
}
