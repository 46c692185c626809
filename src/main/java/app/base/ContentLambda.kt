/*
 * Draws a popup menu row's icon as a bitmap image, taking the drawable by kind: 3 from a theme
 * attribute, 4 as given, any other kind from a remote action's icon; a null drawable draws
 * nothing.
 */
package app.base

import android.app.RemoteAction
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.core.graphics.drawable.toBitmap
import app.menu.TextMenuItem

/**
 * A popup menu row's icon: kind 3 a text menu item's icon attribute from the theme, 4 a classification's drawable,
 * 5 a classification action's icon.
 */
class ContentLambda(private val captured: Any, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Cast to the lowered (Composer, Int) form so it runs with the caller's composer and
        // change flags.
        val content: @Composable () -> Unit = {
            val context = LocalContext.current
            val drawable: Drawable? = when (kind) {
                3 -> {
                    val attrs = context.obtainStyledAttributes(intArrayOf((captured as TextMenuItem).leadingIcon))
                    // Recycling in finally frees the typed array even when getDrawable throws.
                    try { attrs.getDrawable(0) } finally { attrs.recycle() }
                }
                4 -> captured as Drawable
                else -> (captured as RemoteAction).icon.loadDrawable(context)
            }
            if (drawable != null) Image(drawable.toBitmap().asImageBitmap(), null)
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
