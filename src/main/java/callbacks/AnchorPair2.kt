package callbacks

// Missing from the tree, written from app.ui.compose2.ComposableLambda (another build's scenes): a bound reference to the no-argument
// function [name] of [owner] on [receiver] (as Kotlin's FunctionReferenceImpl holds it), called by reflection.
class AnchorPair2(
    @Suppress("UNUSED_PARAMETER") arity: Int, private val receiver: Any?, private val owner: Class<*>, private val name: String,
    @Suppress("UNUSED_PARAMETER") signature: String, @Suppress("UNUSED_PARAMETER") flags: Int, @Suppress("UNUSED_PARAMETER") kind: Int
) : () -> Any? {
    override fun invoke(): Any? = owner.methods.first { it.name == name && it.parameterCount == 0 }.invoke(receiver)
}
