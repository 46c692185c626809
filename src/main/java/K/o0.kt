// The merged one-argument bound function reference (receiver::method, kind = the merged reference's id). Its
// callers name the method by name and JVM signature; invoke calls that method on the bound receiver.
package K

class o0(
    val arity: Int,
    val receiver: Any?,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        owner.methods.first { it.name == name && it.parameterCount == 1 }.invoke(receiver, p1)
    }
}
