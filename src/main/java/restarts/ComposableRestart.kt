/*
 * Reruns one of two WordComposables rows on recomposition. The kind picks which one, and the
 * stored value and callback are cast back to that function's parameter types.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package restarts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.content.ui.SentenceListCallbacks
import app.content.ui.WordComposables
import com.melritia.shiva.model.content.Word

/** WordComposables' restart for its value-and-callback rows: kind 11 runs showSentence again, 12 showWordList. */
class ComposableRestart(val value: Any?, val changed: Int, val kind: Int, val callback: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Any kind other than 11 falls through to showWordList.
        when (kind) {
            // Setting bit 1 forces the rerun. For kind 11, a non-null value that is not a
            // Word.Sentence throws ClassCastException.
            11 -> WordComposables.showSentence(value as Word.Sentence?, callback as Function0<Any?>?, composer, updateChangedFlags(changed or 1))
            else -> WordComposables.showWordList(value as List<*>?, callback as SentenceListCallbacks?, composer, updateChangedFlags(changed or 1))
        }
    }
}
