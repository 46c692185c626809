package app.actions2

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/** The default easing of a tween (Compose's FastOutSlowInEasing) under the names these callers read. */
object ThemeDefaults {
    @JvmField val EASING: Easing = FastOutSlowInEasing
    @JvmField val defaultEasing: Easing = FastOutSlowInEasing
}
