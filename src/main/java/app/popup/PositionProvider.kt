package app.popup

import app.unit.AnchorBounds
import app.unit.LayoutDirection

/** A popup's position provider in lowered form: the sizes and the result are packed IntSize/IntOffset values. */
interface PositionProvider {
    fun calculatePosition(anchorBounds: AnchorBounds, windowSize: Long, layoutDirection: LayoutDirection, popupSize: Long): Long
}
