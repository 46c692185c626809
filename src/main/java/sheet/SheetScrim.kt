// Missing from the tree, written from its caller (app.ui6.CourseBoxLambda): the scrim over a bottom sheet's screen.
package sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The whole box in [color] at [alpha]; while [visible] a tap on it runs [onClick]. */
@Composable
fun SheetScrim(color: Long, alpha: Float, onClick: () -> Unit, visible: Boolean) {
    if (visible) Box(Modifier.fillMaxSize().background(Color(color.toULong()).copy(alpha = alpha)).clickable(onClick = onClick))
}
