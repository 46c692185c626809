// Bridges to Composer.Empty (the marker of an unset remembered value) under this name.
package runtime

object RememberMarkers {
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
