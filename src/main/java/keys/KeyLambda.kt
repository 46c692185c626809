package keys

/**
 * Written from its caller, ui8.ComposeLambda kind 9 (another build's reading course list): the lazy-list key of an item.
 * Kind 18: the item's text (a saveable key).
 */
class KeyLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        18 -> item.toString()
        else -> throw IllegalStateException("KeyLambda kind $kind is not written")
    }
}
