// Written from its one caller, app.fonts.dimensionsContent: a label in the given size and colour.
package app.ui.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import app.fonts.data.FontItem

@Composable
fun FontText(text: String, @Suppress("UNUSED_PARAMETER") font: FontItem, modifier: Modifier, singleLine: Boolean, size: TextUnit, color: Color) =
    Text(text, modifier, color, size, maxLines = if (singleLine) 1 else Int.MAX_VALUE)
