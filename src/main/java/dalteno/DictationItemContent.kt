/*
 * Draws a lazy list item by passing B.f_2.k(Modifier) to B.f_2.d, and skips the call only when the
 * changed flags match 16 under mask 0x51 and the composer is skipping.
 */
package dalteno

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object DictationItemContent : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Skip when nothing changed since the last composition
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            B.f_2.d(composer, B.f_2.k(Modifier))
        }
    }
}
