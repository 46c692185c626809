package app.ui.image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter

/** The image helpers its callers reach as statics (lowered form). */
object ImageComposables {
    /** The painter as a foundation Image: alpha 1 and no colour filter unless given (default bits 3 and 4). */
    @JvmStatic fun drawImageWithDefaults(
        painter: Painter, contentDescription: String?, modifier: Modifier, alpha: Float, colorFilter: ColorFilter?,
        composer: Composer, changed: Int, default: Int,
    ) {
        val content: @Composable () -> Unit = {
            Image(painter, contentDescription, modifier, alpha = if (default and 8 == 0) alpha else 1f,
                colorFilter = if (default and 16 == 0) colorFilter else null)
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
