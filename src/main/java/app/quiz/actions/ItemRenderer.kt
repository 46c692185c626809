package app.quiz.actions

import B.f_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Content of a lazy list item: emits a single layout element built from the default [Modifier].
 */
object ItemRenderer : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * The mask test checks bits 0, 4 and 6: changed = 16 can skip, changed = 17 cannot.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            f_2.d(composer, f_2.k(Modifier))
        }
    }
}
