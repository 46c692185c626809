package words

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.actions.WordClickHandler
import app.norsario.models.WordPlaceHolder
import app.screen.restartable

/** The Norsario board's word row, missing from the tree, written from its restart (app.compose.actions.WordClickHandler), lowered. */
object WordListUi {
    /** The word once found, its meaning while hidden; a click runs [clickable]. */
    @JvmStatic fun WordRow(word: WordPlaceHolder, clickable: () -> Unit, composer: Composer, changed: Int) {
        restartable(composer, -1302946101, 0, WordClickHandler(word, clickable, changed, 1)) { Text(if (word.isHidden) word.meaning else word.word, Modifier.padding(4.dp).clickable(onClick = clickable)) }
    }
}
