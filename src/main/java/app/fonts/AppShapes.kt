package app.fonts

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * The shapes the screens clip and draw their cards, sheets and buttons with: one rounded corner for
 * cards and buttons, a larger one for sheets, top-only corners for bottom panels, a circle, and
 * material's small corner for the snackbar.
 */
object AppShapes {
    @JvmField val Rounded = RoundedCornerShape(10.dp)
    @JvmField val rounded = Rounded
    val card = Rounded
    val cardShape = Rounded
    val button = Rounded
    val medium = Rounded
    val Default = Rounded
    val largeRounded = RoundedCornerShape(16.dp)
    val sheet = largeRounded
    val topRounded = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    val round = CircleShape
    val snackbarShape = RoundedCornerShape(4.dp)
}
