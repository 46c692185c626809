// Bridges for w0.k_2 (AndroidPath_androidKt): a() builds a Path; the path's moveTo/lineTo/close under R8's letters
// (d, c, a) are extensions, so callers import w0.*.
package w0

import androidx.compose.ui.graphics.Path

object k_2 {
    @JvmStatic fun a(): Path = Path()
}

fun Path.a() = close()
fun Path.c(x: Float, y: Float) = lineTo(x, y)
fun Path.d(x: Float, y: Float) = moveTo(x, y)
