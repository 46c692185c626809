package controls

// Missing from the tree, written from app.filter.ScreenLambda (bodies of another build's screens): a bound reference to the one-argument
// function [name] of [owner] on [receiver] that returns a Job (as Kotlin's FunctionReferenceImpl holds it), called by
// reflection.
class JobFunctionReference(
    @Suppress("UNUSED_PARAMETER") arity: Int, private val receiver: Any?, private val owner: Class<*>, private val name: String,
    @Suppress("UNUSED_PARAMETER") signature: String, @Suppress("UNUSED_PARAMETER") flags: Int, @Suppress("UNUSED_PARAMETER") kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = owner.methods.first { it.name == name && it.parameterCount == 1 }.invoke(receiver, value)
}
