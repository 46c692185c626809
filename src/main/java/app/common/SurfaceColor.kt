// Written from its caller app.review.ReviewContentLambda (lowered): the theme's surface colour (the Long it is given is
// not read).
package app.common

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

fun getSurfaceColor(@Suppress("UNUSED_PARAMETER") color: Long, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int): Color {
    val read: @Composable () -> Long = { MaterialTheme.colors.surface.value.toLong() }
    @Suppress("UNCHECKED_CAST")
    return Color((read as (Composer, Int) -> Long)(composer, 0).toULong())
}
