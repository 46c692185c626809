package app.stats

import androidx.compose.runtime.Composer

/** The content app.stats.ThemeDefaults wraps. The tree gives no content for it and nothing reads the holder, so it is an empty slot. */
object ItemContentLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}
}
