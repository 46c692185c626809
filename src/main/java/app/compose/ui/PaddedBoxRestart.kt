@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags

/** PaddedBox's restart: runs it again with the values it resolved and its own changed and defaults. */
class PaddedBoxRestart(val spacing: Float, val padding: Float, val content: ComposableLambda, val changed: Int, val defaults: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        PaddedBox(spacing, padding, content, composer, updateChangedFlags(changed or 1), defaults)
    }
}
