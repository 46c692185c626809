package app.ui.compose2

import androidx.compose.runtime.Composable
import app.ui.components.ComposeComponents
import app.ui.termtitle.TermTitle

// Variant 0 shows the token request part; variant 1 reuses the three values as
// term title model, current-term flag and click handler.
class TermItemContent(
    val numberCompleted: () -> Any?,
    val requestingToken: () -> Boolean,
    val onClick: () -> Unit,
    changed: Int,
    val variant: Int
) {
    @Composable
    operator fun invoke() {
        // Any variant other than 0 renders TermTitle; changed is accepted but never stored.
        when (variant) {
            0 -> ComposeComponents.tokenRequestSection(numberCompleted, requestingToken, onClick)
            else -> TermTitle(numberCompleted, requestingToken, onClick)
        }
    }
}
