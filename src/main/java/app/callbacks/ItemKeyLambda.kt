package app.callbacks

/**
 * A lazy list's contentType for an item index (app.ui.compose.LambdaDispatcher kinds 15, 16, 27): the item is read
 * and the content type is null, one content type for the whole list. [kind] tells the lists apart.
 */
class ItemKeyLambda(private val list: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        list[index]
        return null
    }
}
