// Bridges to androidx.compose.ui.graphics.GraphicsLayerScope: its setters under R8's letters as the layer blocks call them
// (scale l/m, alpha b, translation x/y, shadow elevation n, rotation h/j/k, camera distance d, transform origin t, shape p,
// clip f, render effect g, shadow colours c/s; a is the density). Colours and the origin come packed; callers import w0.*.
package w0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin

fun GraphicsLayerScope.a(): Float = density
fun GraphicsLayerScope.b(value: Float) { alpha = value }
fun GraphicsLayerScope.c(color: Long) { ambientShadowColor = Color(color.toULong()) }
fun GraphicsLayerScope.d(value: Float) { cameraDistance = value }
fun GraphicsLayerScope.f(value: Boolean) { clip = value }
fun GraphicsLayerScope.g(value: RenderEffect?) { renderEffect = value }
fun GraphicsLayerScope.h(value: Float) { rotationX = value }
fun GraphicsLayerScope.j(value: Float) { rotationY = value }
fun GraphicsLayerScope.k(value: Float) { rotationZ = value }
fun GraphicsLayerScope.l(value: Float) { scaleX = value }
fun GraphicsLayerScope.m(value: Float) { scaleY = value }
fun GraphicsLayerScope.n(value: Float) { shadowElevation = value }
fun GraphicsLayerScope.p(value: Shape) { shape = value }
fun GraphicsLayerScope.s(color: Long) { spotShadowColor = Color(color.toULong()) }
fun GraphicsLayerScope.t(origin: Long) {
    transformOrigin = TransformOrigin(Float.fromBits((origin shr 32).toInt()), Float.fromBits(origin.toInt()))
}
fun GraphicsLayerScope.x(value: Float) { translationX = value }
fun GraphicsLayerScope.y(value: Float) { translationY = value }
