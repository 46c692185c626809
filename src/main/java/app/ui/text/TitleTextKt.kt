package app.ui.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.screen.lowered

/** Missing from the tree, written from its caller app.callbacks.ScreenComposables kind 0 (lowered): the string [id] as a title
 *  of [size] sp in [color]. */
object TitleTextKt {
    @JvmStatic fun TitleText(id: Int, size: Int, @Suppress("UNUSED_PARAMETER") flags: Int, color: Long, composer: Composer) =
        lowered(composer, 0) { Text(stringResource(id), color = Color(color.toULong()), fontSize = size.sp) }
}
