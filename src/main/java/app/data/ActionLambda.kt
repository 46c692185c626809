package app.data

/** Kind 18: a text context menu item's click; the optional second action runs first, then the item's action. */
class ActionLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        (second as (() -> Any?)?)?.invoke()
        (first as () -> Any?).invoke()
        return Unit
    }
}
