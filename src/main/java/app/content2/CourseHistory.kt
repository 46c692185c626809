package app.content2

import app.content.EntryType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The entries added while the app runs (kind, key, title), newest last: CourseProgressManager.history. */
class CourseHistory {
    data class Entry(val type: EntryType, val key: String, val title: String)

    val entries = MutableStateFlow<List<Entry>>(emptyList())

    fun addEntry(type: EntryType, key: String, title: String) {
        entries.update { it + Entry(type, key, title) }
    }
}
