package callbacks

// Missing from the tree, written from app.filter.ScreenLambda (bodies of another build's screens): a bound reference to the one-argument
// function [name] of [owner] on [receiver] (as Kotlin's FunctionReferenceImpl holds it), called by reflection; its
// result is dropped.
class UnitFunctionReference(
    @Suppress("UNUSED_PARAMETER") arity: Int, private val receiver: Any?, private val owner: Class<*>, private val name: String,
    @Suppress("UNUSED_PARAMETER") signature: String, @Suppress("UNUSED_PARAMETER") flags: Int, @Suppress("UNUSED_PARAMETER") kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        owner.methods.first { it.name == name && it.parameterCount == 1 }.invoke(receiver, value)
    }
}
