// Bridge: an entry of foundation's text-field UndoManager stack (UndoManager.Entry, library-private: the next entry and
// the value), reached by reflection.
package app.history

import androidx.compose.ui.text.input.TextFieldValue

private val entryClass: Class<*> = Class.forName("androidx.compose.foundation.text.UndoManager\$Entry")

private fun entryField(name: String) = entryClass.getDeclaredField(name).apply { isAccessible = true }

class HistoryNode(val entry: Any) {
    /** A new entry on top of [next]; mask is the lowered default mask of the library constructor. */
    @Suppress("UNUSED_PARAMETER")
    constructor(mask: Int, next: HistoryNode?, value: Any?) : this(
        entryClass.getDeclaredConstructor(entryClass, TextFieldValue::class.java).apply { isAccessible = true }
            .newInstance(next?.entry, value)
    )

    val next: HistoryNode? get() = entryField("next").get(entry)?.let { HistoryNode(it) }

    val value: Any? get() = entryField("value").get(entry)
}
