package app.speaking

import androidx.compose.runtime.Composer

/** The content app.speaking.SpeakingDefaults wraps. The tree gives no content for it and nothing reads the holder, so it is an empty slot. */
object CommitTextCommand : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}
}
