package scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** The content padding AppHelpers.ChatScreen hands its scaffold: none. */
object ContentPadding {
    @JvmField val NO_PADDING = PaddingValues(0.dp)
}
