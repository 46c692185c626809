package app.wordlists

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// Missing from the tree, written from their lowered caller app/course2/CourseContent (its last kind): the column's leading
// and trailing lists, each item shown as its text.
fun LeadingItemsList(items: List<*>, composer: Composer, changed: Int) = itemsList(items, composer, changed)

fun TrailingItemsList(items: List<*>, composer: Composer, changed: Int) = itemsList(items, composer, changed)

private fun itemsList(items: List<*>, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { Column { items.forEach { Text(it.toString()) } } }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed and 1)
}
