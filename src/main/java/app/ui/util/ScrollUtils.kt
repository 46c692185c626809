/*
 * Gives lowered callers Compose's scroll helpers with the Composer passed explicitly.
 */
package app.ui.util

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The scroll calls app.callbacks.ScreenComposables makes (lowered), on Compose's own. */
object ScrollUtils {
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun rememberScrollState(composer: Composer): ScrollState {
        // The composable is wrapped in a lambda so it can be cast to its lowered (Composer, Int)
        // shape and run on the caller's composer.
        val remembered: @Composable () -> ScrollState = { androidx.compose.foundation.rememberScrollState() }
        // Passing 0 gives no changed flags.
        return (remembered as (Composer, Int) -> ScrollState)(composer, 0)
    }
}
