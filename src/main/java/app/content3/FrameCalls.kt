package app.content3

import kotlin.coroutines.Continuation

/** Runs [block] as the suspending call of the hand-written frame [frame]: its result, or COROUTINE_SUSPENDED (the
 *  frame is then resumed with the result). */
@Suppress("UNCHECKED_CAST")
internal fun callFromFrame(frame: Continuation<Any?>, block: suspend () -> Any?): Any? =
    (block as (Continuation<Any?>) -> Any?).invoke(frame)
