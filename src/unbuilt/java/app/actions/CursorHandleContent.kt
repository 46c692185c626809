/*
 * Shows the cursor handle icon. When minSize is specified, a wrapping Box carrying the caller's
 * modifier enforces it as a minimum; otherwise the modifier goes straight to the icon.
 */
package app.actions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.isSpecified

@Composable
fun CursorHandleContent(minSize: DpSize, modifier: Modifier) {
    if (minSize.isSpecified) {
        Box(modifier.requiredSizeIn(minWidth = minSize.width, minHeight = minSize.height)) {
            CursorHandleIcon()
        }
    } else {
        CursorHandleIcon(modifier)
    }
}
