package app.content.ui

import androidx.compose.runtime.Composer
import app.screen.lowered
import com.melritia.shiva.model.content.Word

/** The row content showVerbForm hands to showWordRow: the verb form drawn by VerbFormRowContent. */
class VerbFormContent(val form: Word.VerbForm?) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            lowered(composer, 0) { VerbFormRowContent(form!!) }
        }
    }
}
