// Joins nb.a (R8's name for the app's WindowSizeUtils): a is rememberDensityOrDefault.
package nb

import androidx.compose.runtime.Composer
import app.fonts.WindowSizeUtils
import app.lesson.state.Dimensions

object a {
    @JvmStatic fun a(composer: Composer): Dimensions = WindowSizeUtils.rememberDensityOrDefault(composer)
}
