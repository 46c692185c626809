/*
 * Builds, as a composable lambda, one full-width row that holds a fixed label in the given font
 * and a FontOptions selector taking the remaining width.
 */
package app.fonts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.fonts.data.FontItem
import app.theme.itemSpacing
import app.theme.labelSize
import app.theme.rowHeight
import app.ui.list.FontOptions
import app.ui.text.FontText
import com.melritia.shiva.R

/**
 * The label color is fetched through color() when the row composes, and the row height, spacing
 * and label size come from currentDimensions().
 */
internal fun dimensionsContent(
    color: () -> Color,
    font: FontItem,
    items: List<Any?>,
    selectedIndex: Int,
    onSelect: () -> Unit
): @Composable () -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(1.0f).height(currentDimensions().rowHeight),
        horizontalArrangement = Arrangement.Absolute.spacedBy(currentDimensions().itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        FontText(
            text = stringResource(R.string.dimensions_content_1d7),
            font = font,
            modifier = Modifier,
            singleLine = false,
            size = currentDimensions().labelSize,
            color = color()
        )
        // weight(1f, fill = true) gives the options all the width left after the label; the label
        // is unweighted and may wrap, since singleLine is false.
        FontOptions(items, selectedIndex, Modifier.weight(1.0f, true), font, onSelect)
    }
}
