// Written from its one caller, app.ui.ComposeLambdaWrapper (kind 0): the map's tiles, drawn by the first commit's
// app.ui.TileDrawer at the supplied scale and pan offset; the layer's size goes to onSizeChanged, then the content.
package app.tiles

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.onSizeChanged
import app.ui.TileDrawer
import app.ui.actions.FloatOrSizeSupplier

@Composable
fun MapTileLayer(cameraState: FloatOrSizeSupplier, screenSizeState: FloatOrSizeSupplier, tileProvider: Function3<Int, Int, Int, ImageBitmap?>,
                 zoomLevel: Int, onSizeChanged: (Long) -> Unit, content: Function2<Any?, Any?, Unit>) {
    Canvas(Modifier.fillMaxSize().onSizeChanged { onSizeChanged(it.width.toLong() shl 32 or it.height.toLong()) }) {
        TileDrawer(cameraState() as Float, screenSizeState() as Offset, tileProvider, zoomLevel).invoke(this)
    }
    @Suppress("UNCHECKED_CAST")
    (content as @Composable () -> Unit)()
}
