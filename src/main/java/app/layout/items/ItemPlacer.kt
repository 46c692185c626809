// Written from its one caller, app.ui.compose.LambdaDispatcher (kind 10): places the listed placeables (kind 0;
// no body was given: each at its origin).
package app.layout.items

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

class ItemPlacer(private val items: List<*>, private val kind: Int) : (PlacementScope) -> Unit {
    override fun invoke(scope: PlacementScope) {
        with(scope) { items.forEach { (it as Placeable).place(0, 0) } }
    }
}
