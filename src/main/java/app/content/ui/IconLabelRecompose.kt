/*
 * Holds one showIconLabel call's arguments, so Compose can restart that call by invoking this
 * object with a new composer.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.content.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/** WordComposables.showIconLabel's restart: runs it again with the same arguments and defaults. */
class IconLabelRecompose(
    val modifier: Modifier?, val iconRes: Int, val labelRes: Int, val tint: Long, val loading: Boolean, val background: Long,
    val onClick: Function0<Any?>?, val changed: Int, val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The saved changed flags with bit 1 set go through updateChangedFlags, which forces the
        // rerun; the force argument passed in is not read.
        WordComposables.showIconLabel(modifier, iconRes, labelRes, tint, loading, background, onClick, composer, updateChangedFlags(changed or 1), defaults)
    }
}
