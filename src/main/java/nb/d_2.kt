// Joins nb.d_2 (R8's name for the app's shapes) to app.fonts.AppShapes: d is the card shape the course cards clip and
// draw their background with.
package nb

import androidx.compose.ui.graphics.Shape

object d_2 {
    @JvmField val d: Shape = app.fonts.AppShapes.card
}
