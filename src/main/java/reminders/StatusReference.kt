package reminders

/**
 * The merged two-argument bound function reference (receiver::method(a, b)) under the name N3.l_2 imports
 * (RemindersViewModel::changeStatus): invoke calls the named two-parameter method on the receiver.
 */
class StatusReference(
    val arity: Int, val receiver: Any?, val owner: Class<*>, val name: String, val signature: String, val flags: Int,
    val kind: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        owner.methods.first { it.name == name && it.parameterCount == 2 }.invoke(receiver, p1, p2)
    }
}
