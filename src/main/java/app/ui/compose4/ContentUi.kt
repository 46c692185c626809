package app.ui.compose4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The content screen's composables under the holder name their lowered callers use (ContentUi.X(..., composer)). */
object ContentUi {
    /** The text as a plain label (lowered form); the same label as [ContentUiKt.textLabel]. */
    @JvmStatic
    fun TextLabel(changed: Int, composer: Composer, text: String, modifier: Modifier) =
        ContentUiKt.textLabel(changed, composer, text, modifier)
}
