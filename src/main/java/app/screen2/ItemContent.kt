package app.screen2

import androidx.compose.runtime.Composer

/** The content app.screen2.DefaultContentHolder wraps. The tree gives no content for it and nothing reads the holder, so it is an empty slot. */
object ItemContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}
}
