// Bridge to androidx.compose.ui.unit.round (an Offset rounded to whole pixels).
package app.ui6

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.round

fun roundToIntOffset(offset: Offset): IntOffset = offset.round()
