package app.ui.shapes

import androidx.compose.ui.graphics.Path

/**
 * The outline between left and right (from top to bottom) whose two sides bow outward through the middle line
 * middleY, each by curvature times the room left to the edge of a shape width wide.
 */
fun curvedPath(curvature: Float, width: Float, right: Float, middleY: Float, left: Float, top: Float, bottom: Float): Path =
    Path().apply {
        moveTo(left, top)
        lineTo(right, top)
        quadraticTo(right + (width - right) * curvature, middleY, right, bottom)
        lineTo(left, bottom)
        quadraticTo(left - left * curvature, middleY, left, top)
        close()
    }
