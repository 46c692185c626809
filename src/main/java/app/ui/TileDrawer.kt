package app.ui

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * Draws the visible tile bitmaps onto the given [DrawScope]. Two extra tiles are covered
 * before the visible area and four after it, and each tile is drawn one pixel larger on
 * every side so that no seams show between neighbours.
 *
 * @param cameraState The scale applied to the 500 px tile size.
 * @param screenSizeState The pan offset of the map.
 * @param tileProvider A lambda to fetch a tile, given (zoomLevel, tileX, tileY).
 * @param zoomLevel The resolution level to request.
 */
class TileDrawer(
    val cameraState: Float,
    val screenSizeState: Offset,
    val tileProvider: Function3<Int, Int, Int, ImageBitmap?>,
    val zoomLevel: Int
) : Function1<DrawScope, Unit> {
    /**
     * Example: cameraState 0.5 gives 250 px tiles. A pan of −1000 gives startTileX = 4 − 2 = 2. A
     * 1080 px canvas gives ceil(4.32) + 4 = 9 columns, which covers tiles 2 to 10.
     */
    override fun invoke(drawScope: DrawScope) {
        val tileProvider = tileProvider
        val tileDrawSize = 500 * cameraState

        val panX = screenSizeState.x
        val panY = screenSizeState.y

        // floor rounds toward negative infinity, so a positive pan still gives the correct
        // negative tile index. Plain toInt would round toward zero.
        val startTileX = floor(-panX / tileDrawSize).toInt() - 2
        val startTileY = floor(-panY / tileDrawSize).toInt() - 2

        val canvasWidth = drawScope.size.width
        val canvasHeight = drawScope.size.height

        val tilesInX = ceil(canvasWidth / tileDrawSize).toInt() + 4
        val tilesInY = ceil(canvasHeight / tileDrawSize).toInt() + 4

        for (tx in startTileX until startTileX + tilesInX) {
            for (ty in startTileY until startTileY + tilesInY) {
                // A missing tile is skipped and leaves a gap rather than stopping the loop.
                val tile = tileProvider(zoomLevel, tx, ty) ?: continue

                val drawX = panX + (tx * tileDrawSize)
                val drawY = panY + (ty * tileDrawSize)

                val bitmap: Bitmap = tile.asAndroidBitmap()
                // The source is the whole bitmap, so a tile of any resolution is scaled to
                // tileDrawSize + 2. With the −1 shift, this overlaps each neighbour by one pixel.
                drawScope.drawImage(
                    image = tile,
                    srcOffset = IntOffset.Zero,
                    srcSize = IntSize(bitmap.width, bitmap.height),
                    dstOffset = IntOffset((drawX - 1f).roundToInt(), (drawY - 1f).roundToInt()),
                    dstSize = IntSize(tileDrawSize.roundToInt() + 2, tileDrawSize.roundToInt() + 2)
                )
            }
        }
    }
}
