/*
 * Renders a success icon inside an animated-visibility scope by passing the ic_success drawable,
 * run through G0.c_2.c0, to Icon with ColorPalette.lime.
 */
package app.ui5

import W.Icon
import app.fonts.ColorPalette
import androidx.compose.runtime.Composer
import com.melritia.shiva.R
import androidx.compose.animation.AnimatedVisibilityScope
import kotlin.Function3

object AnimatedVisibilityContent : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        // The composer this lambda receives is handed on to both calls.
        Icon(
            G0.c_2.c0(R.drawable.ic_success, composer, 8),
            null,
            null,
            ColorPalette.lime,
            composer,
            3120,
            4
        )
    }
}
