package app.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.screen.lowered
import com.melritia.shiva.model.content.Word

/** Written from app.ui.compose2.ComposableLambda scene 13 (another build's word detail), lowered form. */
object ComposeFactory {
    /** The word's verb forms, the selected one in bold; a click hands the form to onClick (its pronunciation plays). */
    @JvmStatic
    fun verbFormList(forms: List<Word.VerbForm>?, onClick: (Word.VerbForm) -> Any?, selected: String, composer: Composer, changed: Int) =
        lowered(composer, changed) {
            Column {
                forms.orEmpty().forEach { form ->
                    Text(form.word, Modifier.clickable { onClick(form) }, fontWeight = if (form.word == selected) FontWeight.Bold else null)
                }
            }
        }
}
