/*
 * Zero-argument callback that, when invoked, reads challengeWordDelegate, casts its value to a
 * nullable Word and hands it to the NavActionHandler.
 */
package app.ui5

import app.fetch.NavActionHandler
import androidx.compose.runtime.State
import com.melritia.shiva.model.content.Word
import kotlin.Function0

class ChallengeWordAction(
    val action: NavActionHandler,
    val challengeWordDelegate: State<Any?>,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when(kind) {
            0 -> {
                // The state is read at call time, so the value it holds then is passed on,
                // possibly null.
                val word = challengeWordDelegate.value as Word?
                action.invoke(word)
            }
            else -> {
                val word = challengeWordDelegate.value as Word?
                action.invoke(word)
            }
        }
    }
}
