/*
 * Draws, for one cell, a translucent bar in the item type's color from the cell center to the
 * canvas's right edge. CalendarGridDrawer builds one per cell and calls it for week- or
 * month-ending items.
 */
package app.calendar

import L7.ItemType
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class StatusMarkerDrawer(
    private val drawScope: DrawScope,
    private val centerX: Float,
    private val centerY: Float,
    private val strokeWidth: Float,
) : (ItemType) -> Unit {
    override fun invoke(type: ItemType) {
        // Connector from the cell center to the right edge of the canvas
        drawScope.drawLine(
            color = type.color.copy(alpha = 0.3f),
            start = Offset(centerX, centerY),
            end = Offset(drawScope.size.width, centerY),
            strokeWidth = strokeWidth,
        )
    }
}
