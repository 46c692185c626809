// Missing from the tree, written from their caller (app.reminder's leaderboard screen): the league description's
// background and shape, the selected league's underline (light and dark theme) and the text sizes (the app's standard
// TextSizes). The tree names no values: plain distinct colours and the app's card corner.
package app.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.TextSizes

val DescriptionBackground = Color(0xFFE3F2FD)

val HighlightLight = Color(0xFF1565C0)

val HighlightDark = Color(0xFF90CAF9)

val RoundedShape = RoundedCornerShape(12.dp)

@Composable fun textDimens(): TextSizes = TextSizes.standard
