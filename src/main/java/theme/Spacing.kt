package theme

import androidx.compose.runtime.Composer
import app.lesson.state.Dimensions

/** The current dimensions as these callers read their spacing (small, medium, large, icon size: app.theme.*) in lowered form. */
object Spacing {
    @JvmStatic fun current(composer: Composer): Dimensions = AppTheme.dimensions(composer)
}
