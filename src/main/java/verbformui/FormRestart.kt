@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package verbformui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.content.ui.WordComposables
import com.melritia.shiva.model.content.Word

/** showVerbForm's restart: runs it again with the same form, selection and click handler. */
class FormRestart(val form: Word.VerbForm?, val selected: Boolean, val onClick: Function0<Any?>?, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        WordComposables.showVerbForm(form, selected, onClick, composer, updateChangedFlags(changed or 1))
    }
}
