/*
 * A stateless lazy item slot that, unless skipping, passes the composer and B.f_2.k(Modifier) to
 * B.f_2.d.
 */
package app.reminder

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope

object ReminderSlotContent : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // For example, p3 = 0x10 masks to 16 and may skip, while 0x11 masks to 17 and never skips.
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            B.f_2.d(p2, B.f_2.k(Modifier))
        }
    }
}
