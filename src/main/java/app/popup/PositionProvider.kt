package app.popup

import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.LayoutDirection

/** A popup's position provider in lowered form: the sizes and the result are packed IntSize/IntOffset values. */
interface PositionProvider {
    fun calculatePosition(anchorBounds: IntRect, windowSize: Long, layoutDirection: LayoutDirection, popupSize: Long): Long
}
