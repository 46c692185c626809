// Missing from the tree, written from its caller: the restart block of app.shiva.chat's SurfaceBox, given the resolved
// padding, shape and click with the original defaults.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.compose5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Shape
import app.shiva.chat.SurfaceBox

class SurfaceBoxRestart(
    private val background: Long,
    private val borderColor: Long,
    private val enabled: Boolean,
    private val padding: Float,
    private val shape: Shape?,
    private val onClick: (() -> Unit)?,
    private val content: ComposableLambda,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SurfaceBox(background, borderColor, enabled, padding, shape, onClick, content, composer, updateChangedFlags(changed or 1), defaults)
    }
}
