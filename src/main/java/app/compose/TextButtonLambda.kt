/*
 * Captures every argument of ActionTextButton when it is built and, when invoked during
 * composition, passes them through unchanged. This lets a button's colors, state and click handler
 * be stored and drawn later as a no-argument composable.
 */
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.buttons.ActionTextButton

class TextButtonLambda(
    private val enabled: Boolean,
    private val text: String,
    private val size: Int,
    private val colorPrimary: Color,
    private val colorSecondary: Color,
    private val colorTertiary: Color,
    private val colorBackground: Color,
    private val selected: Boolean,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Values are fixed at construction, so changing any of them means creating a new instance.
        ActionTextButton(
            enabled = enabled,
            text = text,
            size = size,
            colorPrimary = colorPrimary,
            colorSecondary = colorSecondary,
            colorTertiary = colorTertiary,
            colorBackground = colorBackground,
            selected = selected,
            onClick = onClick
        )
    }
}
