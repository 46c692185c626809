// Bridge: the semantics receiver app.ui.compose.IndexedLambda kind 20 marks, and the marker key it sets
// (a Unit-valued semantics key).
package drawer

import androidx.compose.ui.semantics.SemanticsPropertyKey

typealias DrawerItem = androidx.compose.ui.semantics.SemanticsPropertyReceiver

object DrawerKeys {
    @JvmField
    val markerKey = SemanticsPropertyKey<Unit>("DrawerMarker")
}
