package handler

import kotlin.coroutines.Continuation
import result.ResultViewModel

/** Missing from the tree, written from its caller jaldatec SuspendTask kind 20 (kind 28): each latest state of the result screen is handled. */
class StateHandler(val viewModel: ResultViewModel, completion: Continuation<*>?, val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        viewModel.handledState = state
    }
}
