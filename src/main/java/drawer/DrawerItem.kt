// Bridge: the marker key app.ui.compose.IndexedLambda kind 20 sets on a semantics receiver
// (a Unit-valued semantics key).
package drawer

import androidx.compose.ui.semantics.SemanticsPropertyKey

object DrawerKeys {
    @JvmField
    val markerKey = SemanticsPropertyKey<Unit>("DrawerMarker")
}
