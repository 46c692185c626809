package app.coroutine

import kotlin.coroutines.Continuation

/**
 * Runs a library's own suspend lambda class [className] (built by reflection from its captured values, in its
 * constructor's order) with [receiver] as its argument, as the call of the hand-written frame [cont]: its result or
 * COROUTINE_SUSPENDED. The merged lambda classes' library kinds (copies of such lambdas' bodies) run the real one.
 */
internal fun runLibraryStep(cont: Continuation<*>, className: String, receiver: Any?, vararg captured: Any?): Any? {
    @Suppress("UNCHECKED_CAST")
    return (newLibraryLambda(className, captured) as (Any?, Any?) -> Any?).invoke(receiver, cont)
}
