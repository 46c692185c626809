/*
 * Variant 0 registers an unlabelled semantics onClick on the receiver that runs [action] and
 * returns true. Any other variant ignores the argument and runs [action] immediately.
 */
package app.ui6

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick

class SemanticsHandler(
    val action: ScopeLauncher,
    val variant: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.onClick(null) {
                    action()
                    true
                }
            }

            else -> {
                action()
            }
        }
    }

}
