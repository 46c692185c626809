// Bridges for the merged class androidx.compose.ui.graphics.a: GraphicsLayerModifierKt (a graphicsLayer(block),
// c the trimmed graphicsLayer$default: mask bits follow graphicsLayer, 0 scaleX, 1 scaleY, 2 alpha, 8 rotationZ,
// 11 shape, 12 clip; a clip bit left clear means clip = true, the value R8 folded into the call).
@file:Suppress("UNCHECKED_CAST")
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a {
    private fun given(mask: Int, bit: Int) = mask and (1 shl bit) == 0

    @JvmStatic fun a(modifier: Modifier, block: Function1<*, *>): Modifier =
        modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)

    @JvmStatic fun c(
        modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, rotationZ: Float, shape: Shape?, mask: Int
    ): Modifier = modifier.graphicsLayer(
        scaleX = if (given(mask, 0)) scaleX else 1f,
        scaleY = if (given(mask, 1)) scaleY else 1f,
        alpha = if (given(mask, 2)) alpha else 1f,
        rotationZ = if (given(mask, 8)) rotationZ else 0f,
        shape = if (given(mask, 11)) shape!! else RectangleShape,
        clip = given(mask, 12)
    )
}
