package app.reminder2

import B.f_2
import D.c_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ReminderItemContent : Function3<c_2, Composer, Int, Unit> {

    override fun invoke(item: c_2, composer: Composer, changed: Int) {
        // Reuses the previous output when the composer can skip and the change flags show no
        // changed input.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            f_2.d(composer, f_2.k(Modifier))
        }
    }
}
