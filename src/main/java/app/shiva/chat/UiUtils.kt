/*
 * Helpers for callers that pass the composer and change mask explicitly.
 */
package app.shiva.chat

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

object UiUtils {
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = F4.f_2.K(id, composer)

    /** The text as a plain label (lowered form). */
    @JvmStatic fun TextLabel(changed: Int, composer: Composer, text: String, modifier: Modifier) {
        // Invoked as its compiled (Composer, Int) form; only bit 0 of changed passes, so 6 gives
        // 0.
        val content: @Composable () -> Unit = { Text(text, modifier) }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
