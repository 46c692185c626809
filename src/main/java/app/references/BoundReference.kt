// The merged no-argument bound function reference adapted to () -> Unit (receiver::method whose result is
// dropped; kind = the merged reference's id). invoke calls the named method on the bound receiver.
package app.references

class BoundReference(
    val arity: Int,
    val receiver: Any?,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        owner.methods.first { it.name == name && it.parameterCount == 0 }.invoke(receiver)
    }
}
