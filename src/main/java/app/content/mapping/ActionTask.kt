package app.content.mapping

/**
 * Missing from the tree (an R8-merged click action), written from its callers: [kind] picks the action. Kind 29 opens a
 * Norsario word placeholder ([arg1] the open handler, [arg2] the word). The other kinds its callers name (1, the
 * toast of ui.actions.LambdaDispatcher) are not written here.
 */
class ActionTask(val kind: Int, val arg1: Any?, val arg2: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = when (kind) {
        29 -> (arg1 as (Any?) -> Unit)(arg2)
        else -> throw IllegalStateException("ActionTask kind $kind is not written")
    }
}
