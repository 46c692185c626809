/*
 * Shows an integer as a percentage label by passing its decimal text through toPersianDigits,
 * appending a percent sign, and styling it with applyTitleSmallStyle in the theme's onSurface
 * color.
 */
package app.calendar

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.chat.applyTitleSmallStyle
import app.core.toPersianDigits
import W.e
import d1.l

@Composable
fun ChainPercentText(value: Int) {
    // Only the number goes through the conversion; the percent sign is added afterwards.
    val persianValues = "$value".toPersianDigits()
    Text(
        text = "$persianValues%",
        style = applyTitleSmallStyle(
            style = MaterialTheme.typography.e.copy(
                color = MaterialTheme.colors.onSurface,
                fontWeight = FontWeight.l
            )
        )
    )
}
