package presets

import androidx.compose.runtime.Composer

/** The two contents presets.ButtonStyles wraps. The tree gives no content for them and nothing reads the holder, so each is an empty slot. */
object ButtonStyleContent {
    @JvmField val primaryContent: (Composer, Int) -> Unit = { _, _ -> }
    @JvmField val secondaryContent: (Composer, Int) -> Unit = { _, _ -> }
}
