// Missing from the tree, written from its caller (app.ui.TitleContent, the Arman map's level title pill): the pill's
// shape and fill. The values are guesses: a fully rounded pill on a translucent dark fill under white bold text.
package app.fonts

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color

/** The level title's pill shape. */
val TitleShape = RoundedCornerShape(50)

/** The level title's fill, behind white text. */
val TitleBackgroundColor = Color(0x99000000)
