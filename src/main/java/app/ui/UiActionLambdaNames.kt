/*
 * Adapts Compose layout and graphics-layer members to calls that pass offsets, sizes and transform
 * origins as packed Long values. Each Long is unpacked into the library type on the way in and
 * repacked through packedValue on the way out, so it round-trips without loss. A grid items
 * overload takes its content as a prebuilt composable lambda of the index and gives no span.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.LayoutCoordinates

// Library members in the packed (Long) form UiActionLambda calls them in.
internal fun LayoutCoordinates.localToWindow(packedOffset: Long): Long = localToWindow(Offset(packedOffset)).packedValue
internal fun LayoutCoordinates.size(): Long = size.packedValue

internal fun GraphicsLayerScope.setScaleX(value: Float) { scaleX = value }
internal fun GraphicsLayerScope.setScaleY(value: Float) { scaleY = value }
internal fun GraphicsLayerScope.setAlpha(value: Float) { alpha = value }
/**
 * The Long must be a packed TransformOrigin, such as one read through packed.
 */
internal fun GraphicsLayerScope.setTransformOrigin(packed: Long) { transformOrigin = TransformOrigin(packed) }
internal val TransformOrigin.packed: Long get() = packedValue

/** items(count, key, contentType, itemContent) with the item content as a prebuilt composable lambda of the index. */
@Suppress("UNCHECKED_CAST")
internal fun LazyGridScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    items(count, key, null, contentType) { itemContent.invoke(this, it, androidx.compose.runtime.currentComposer, 0) }
