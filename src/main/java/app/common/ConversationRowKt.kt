package app.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.melritia.shiva.model.content.ConversationRow

/** The conversation list's row (ComposeBlock kind 1), lowered. */
object ConversationRowKt {
    /** The sentence (bold while it is the active row), its translation while shown; a click hands the row to onAction. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ConversationRowItem(row: ConversationRow, showTranslation: Function0<*>, isActive: Boolean, onAction: Function1<*, *>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().clickable { (onAction as (ConversationRow) -> Any?)(row) }) {
                Text(row.sentence, fontWeight = if (isActive) FontWeight.Bold else null)
                if (showTranslation() == true) Text(row.translate)
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
