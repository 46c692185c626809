// Bridge: kotlin.sequences filter under the name app.ui.compose.LambdaDispatcher kind 26 uses.
package app.sequences

object SequenceUtils {
    @JvmStatic
    fun <T> filterWith(sequence: Sequence<T>, predicate: (Any?) -> Boolean): Sequence<T> = sequence.filter(predicate)
}
