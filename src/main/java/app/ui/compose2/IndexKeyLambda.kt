package app.ui.compose2

/**
 * A lazy list's key for an item index, as `items(list, key = keyOf)` builds it: the key of the item at that index.
 * [kind] tells the lists apart; they all behave alike.
 */
class IndexKeyLambda(private val kind: Int, private val keyOf: (Any?) -> Any?, private val list: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyOf(list[index])!!
}
