/*
 * Lazy-list item content that draws one captured challenge, with kind 0 using the standard item
 * and other kinds the alternate item.
 */
package app.challenge.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.melritia.shiva.model.content.Challenge

class ChallengeItem(
    val challenge: Challenge,
    val kind: Int,
) : Function3<LazyItemScope, Any?, Any?, Unit> {
    override fun invoke(scope: LazyItemScope, composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            // skipToGroupEnd leaves the previously emitted item in place; otherwise both variants
            // receive the fixed flag value 8.
            composer.skipToGroupEnd()
        } else {
            when (kind) {
                0 -> showChallengeItem(challenge, composer, 8)
                else -> showChallengeItemAlternate(challenge, composer, 8)
            }
        }
    }
}
