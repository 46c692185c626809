package app.lists

/**
 * A lazy list's contentType for an item index, as `items(list, contentType = { null })` builds it: the item is read and
 * the content type is null (one content type for the whole list). [kind] tells the lists apart; they all behave alike.
 */
class ContentTypeLambda(private val list: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        list[index]
        return null
    }
}
