package app.ui6

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.screen.lowered

/**
 * Missing from the tree, written from its caller (app/ui6/ComposableContent kind 0): a menu item's content, its text
 * (the flag is the caller's, passed through unread).
 */
class MenuItemContent(private val text: String, private val flag: Boolean, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = lowered(composer, changed and 1) { Text(text) }
}
