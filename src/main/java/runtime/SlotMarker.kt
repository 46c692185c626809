// Bridges to androidx.compose.runtime.neverEqualPolicy under this name.
package runtime

object SlotMarker {
    @JvmField val neverEqualPolicy = androidx.compose.runtime.neverEqualPolicy<Any?>()
}
