// Written from its one caller, app.speech.setup.OnboardingBoxContent (lowered): the dimensions local, and a value for
// this window, phone or tablet (theme.windowFraction).
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object AdaptiveValues {
    @JvmField val LocalDimensions = app.fonts.dimensionsLocal

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun byScreenSize(phone: Float, tablet: Float, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
                                @Suppress("UNUSED_PARAMETER") defaults: Int): Float {
        val body: @Composable () -> Float = { windowFraction(phone, tablet) }
        return (body as (Composer, Int) -> Float)(composer, 0)
    }
}
