// Bridge: the dp-to-pixel rounding of a placement scope under the name app.ui.compose.LambdaDispatcher imports.
package app.units

import androidx.compose.ui.layout.Placeable.PlacementScope
import app.layout.toPx as layoutToPx

fun PlacementScope.toPx(dp: Float): Int = layoutToPx(dp)
