/*
 * Composable content for a lazy-list item that calls f_2.d with f_2.k(Modifier) unless
 * recomposition can be skipped.
 */
package app.reminder2

import B.f_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ReminderItemContent : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // For example, changed=16 masks to 16 and skips if the composer allows it, while
        // changed=17 masks to 17 and recomposes.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            f_2.d(composer, f_2.k(Modifier))
        }
    }
}
