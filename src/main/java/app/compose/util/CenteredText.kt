package app.compose.util

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText

/** Draws the laid-out text with its centre at (x, y) (CalendarGridDrawer's day numbers and week-day labels). */
fun DrawScope.drawCenteredText(layout: TextLayoutResult, x: Float, y: Float) =
    drawText(layout, topLeft = Offset(x - layout.size.width / 2f, y - layout.size.height / 2f))
