package app.wordlists

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

// Missing from the tree, written from their lowered caller app/course2/CourseContent (its last kind): the column's leading
// and trailing lists, each item shown as its text.
fun LeadingItemsList(items: List<*>, composer: Composer, changed: Int) = itemsList(items, composer, changed)

fun TrailingItemsList(items: List<*>, composer: Composer, changed: Int) = itemsList(items, composer, changed)

private fun itemsList(items: List<*>, composer: Composer, changed: Int) {
    app.screen.lowered(composer, changed and 1) { Column { items.forEach { Text(it.toString()) } } }
}
