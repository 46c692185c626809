package app.ui.buttons

import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/**
 * A text button on colorBackground: its text (size sp) in colorPrimary when selected, colorSecondary when not, and
 * colorTertiary while disabled.
 */
@Composable
fun ActionTextButton(
    enabled: Boolean, text: String, size: Int, colorPrimary: Color, colorSecondary: Color, colorTertiary: Color,
    colorBackground: Color, selected: Boolean, onClick: () -> Unit,
) {
    TextButton(
        onClick, enabled = enabled,
        colors = ButtonDefaults.textButtonColors(
            backgroundColor = colorBackground, contentColor = if (selected) colorPrimary else colorSecondary,
            disabledContentColor = colorTertiary,
        ),
    ) { Text(text, fontSize = size.sp) }
}
