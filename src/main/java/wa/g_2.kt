package wa

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.course.Dictionary

/**
 * Missing from the tree, written from its caller (course/ui/CourseComposables SmallDictionaryItem, which imports it
 * as DictionaryComposables): a is a dictionary entry's row in its lowered form: the word, its pronunciation under it
 * when it has one (a SMALL entry draws them in the smaller style); a click hands the entry to onClick. The modifier
 * is slot 3 (mask bit 3 set = none).
 */
object g_2 {
    @JvmStatic fun a(
        entry: Dictionary, selected: Boolean, size: h, modifier: Modifier?, onClick: (Any?) -> Any?,
        composer: Composer, changed: Int, mask: Int
    ) {
        val content: @Composable () -> Unit = {
            val style = if (size == h.SMALL) MaterialTheme.typography.body2 else MaterialTheme.typography.body1
            Column((if (mask and 8 == 0) modifier!! else Modifier).clickable { onClick(entry) }.padding(8.dp)) {
                Text(entry.word, style = style)
                val pronunciation = entry.pronunciation
                if (!pronunciation.isNullOrEmpty()) Text(pronunciation, style = MaterialTheme.typography.caption)
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
