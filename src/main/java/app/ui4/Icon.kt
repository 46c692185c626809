// Bridge to androidx.compose.material.Icon (a painter) in the lowered form app.ui6.SemanticsLambda calls: painter,
// description, modifier and a packed tint (Color.Unspecified leaves the painter untinted).
package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) =
    app.screen.lowered(composer, changed) { androidx.compose.material.Icon(painter, contentDescription, modifier, Color(tint.toULong())) }
