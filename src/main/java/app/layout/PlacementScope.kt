// Bridge: Placeable.PlacementScope, and the offset-placement calls the lambda dispatcher makes on it
// (placeRelative / place / placeRelativeWithLayer / placeWithLayer with their defaults).
package app.layout

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.layout.Placeable

/**
 * placeRelative mirrors x in a right-to-left layout, so the same offset lands from the opposite
 * edge under RTL.
 */
fun placeAtOffset(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
    with(scope) { placeable.placeRelative(x, y) }

fun placeWithLayer(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
    with(scope) { placeable.placeRelativeWithLayer(x, y) }

/**
 * A set mask bit of value 8 marks layerBlock as left at its default, so the plain layer overload
 * runs. For example, mask 8 with a block passed still ignores it. Neither branch mirrors x for
 * RTL.
 */
fun placeWithDefaults(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, layerBlock: (GraphicsLayerScope.() -> Unit)?, mask: Int) =
    with(scope) { if (mask and 8 == 0 && layerBlock != null) placeable.placeWithLayer(x, y, 0f, layerBlock) else placeable.placeWithLayer(x, y) }

/**
 * packedOffset is an IntOffset's packed Long: x in the high 32 bits, y in the low 32.
 */
fun placeWithAlpha(scope: Placeable.PlacementScope, placeable: Placeable, packedOffset: Long) =
    with(scope) { placeable.placeRelative(IntOffset(packedOffset)) }

/**
 * Uses place, so x is never mirrored under RTL. zIndex orders overlapping siblings.
 */
fun Placeable.PlacementScope.placeWithParentRtl(placeable: Placeable, x: Int, y: Int, zIndex: Float) = placeable.place(x, y, zIndex)

/**
 * Rounds using the scope's density. For example, 10.4 dp at density 2 is 20.8 px, which gives 21.
 */
fun Placeable.PlacementScope.toPx(dp: Float): Int = Dp(dp).roundToPx()
