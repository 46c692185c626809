package app.ui6

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * Missing from the tree, written from its caller CourseHeaderContent (badge, null, 0.2f): the card's badge image at
 * the given width fraction.
 */
@Composable
fun DashboardHubHud(badge: Int, modifier: Modifier?, widthFraction: Float) {
    Image(painterResource(badge), null, (modifier ?: Modifier).fillMaxWidth(widthFraction))
}
