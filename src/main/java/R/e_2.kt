package R

import kotlin.coroutines.Continuation

/**
 * The text context menu handler of foundation before 1.10 (gone there), as MultiCaseSuspendLambda cases 13 and 14 call
 * it: a shows the menu for the request, in frame form (the caller's continuation; its result or COROUTINE_SUSPENDED).
 */
abstract class e_2 {
    abstract fun a(request: Any, continuation: Continuation<Unit>): Any?
}
