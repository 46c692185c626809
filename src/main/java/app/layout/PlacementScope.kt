// Bridge: Placeable.PlacementScope, and the offset-placement calls the lambda dispatcher makes on it
// (placeRelative / place / placeRelativeWithLayer / placeWithLayer with their defaults).
package app.layout

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.layout.Placeable

typealias PlacementScope = androidx.compose.ui.layout.Placeable.PlacementScope

fun placeAtOffset(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) =
    with(scope) { placeable.placeRelative(x, y) }

fun placeWithLayer(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) =
    with(scope) { placeable.placeRelativeWithLayer(x, y) }

fun placeWithDefaults(scope: PlacementScope, placeable: Placeable, x: Int, y: Int, layerBlock: (GraphicsLayerScope.() -> Unit)?, mask: Int) =
    with(scope) { if (mask and 8 == 0 && layerBlock != null) placeable.placeWithLayer(x, y, 0f, layerBlock) else placeable.placeWithLayer(x, y) }

fun placeWithAlpha(scope: PlacementScope, placeable: Placeable, packedOffset: Long) =
    with(scope) { placeable.placeRelative(IntOffset(packedOffset)) }

fun PlacementScope.placeWithParentRtl(placeable: Placeable, x: Int, y: Int, zIndex: Float) = placeable.place(x, y, zIndex)

fun PlacementScope.toPx(dp: Float): Int = Dp(dp).roundToPx()
