// Missing from the tree, written from DeferredActionRunner kind 26: the purchase view model's load, run in its scope,
// handed to the callback.
package app.purchase

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PurchaseLaunchLambda(
    private val viewModel: PurchaseViewModel,
    private val callback: (Any?) -> Unit,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = callback(viewModel.load())
}
