/*
 * Applies an animated State value to a layer or a drawing, with mode choosing how. Mode 0 scales X
 * and Y by it, mode 1 (the default for the one-argument constructor) rotates about Y, and any
 * other mode clips drawing to that fraction of the width. The argument must be a
 * GraphicsLayerScope for modes 0 and 1 and a ContentDrawScope otherwise, or the cast throws.
 */
package app.ui7
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.runtime.State

class GraphicsLayerAction(val animatedValue: State<Any?>, val mode: Int) : Function1<Any?, Unit> {

    constructor(animatedValue: State<Any?>) : this(animatedValue, 1)

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val scope = p1 as GraphicsLayerScope
                scope.scaleX = (this.animatedValue.value as Number).toFloat()
                scope.scaleY = (this.animatedValue.value as Number).toFloat()
            }
            1 -> {
                // Turns about the Y axis, seen from a camera 12 density units away.
                val scope = p1 as GraphicsLayerScope
                scope.rotationY = (this.animatedValue.value as Number).toFloat()
                scope.cameraDistance = scope.density * 12.0f
            }
            else -> {
                val drawScope = p1 as ContentDrawScope
                val width = drawScope.size.width
                // For example, a value of 0.5 on a scope 200 px wide gives clipRight 100, so only
                // the left half is drawn.
                val clipRight = (this.animatedValue.value as Number).toFloat() * width
                val height = drawScope.size.height
                // Draws the content clipped to the animated fraction of its width.
                drawScope.clipRect(0.0f, 0.0f, clipRight, height) { drawScope.drawContent() }
            }
        }
    }
}
