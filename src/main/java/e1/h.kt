package e1

/**
 * Missing from the tree, written from its caller (course/ui/CourseComposables SmallDictionaryItem, kind 20): the
 * entry's click, which hands the clicked entry to the screen's event sink.
 */
class h(private val onEvent: X9.e_2, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(entry: Any?): Any? = when (kind) {
        20 -> onEvent(entry)
        else -> Unit
    }
}
