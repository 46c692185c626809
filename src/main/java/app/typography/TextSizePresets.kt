package app.typography

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Text sizes (as Dp, turned into sp where drawn): the speaking sentences use medium, the current one large. */
class TextSizes(val small: Dp, val medium: Dp, val large: Dp)

/** The tree keeps no values: the phone sizes follow the app's standard body size (20) as large. */
object TextSizePresets {
    val default = TextSizes(14.dp, 16.dp, 20.dp)
}
