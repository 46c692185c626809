// Written from its one caller, app.ui.compose.LambdaDispatcher (kind 10): whether a placement scope is placing items.
package app.layout

import java.util.WeakHashMap
import androidx.compose.ui.layout.Placeable.PlacementScope

private val placing = WeakHashMap<PlacementScope, Boolean>()

/** Whether the scope is placing items (kind 10 sets it around an ItemPlacer). */
var PlacementScope.isPlacing: Boolean
    get() = placing[this] ?: false
    set(value) { placing[this] = value }
