package I0

/**
 * A merged one-argument lambda (capture, kind), written from ComposeBlock kind 1: kind 4 hands the value (a
 * conversation row) to the captured callback. No other kind's body is in the tree.
 */
class F_2(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        if (kind != 4) throw UnsupportedOperationException("F_2 kind $kind")
        return (target as (Any?) -> Any?).invoke(value)
    }
}
