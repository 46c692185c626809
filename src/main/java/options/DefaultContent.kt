package options

import androidx.compose.runtime.Composer

/** The content options.Defaults wraps (its key 1603292790). The tree gives no content for it and nothing reads the holder, so it is an empty slot. */
object DefaultContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}
}
