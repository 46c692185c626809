package Q

import kotlin.coroutines.Continuation

/**
 * A text context menu request of foundation before 1.10 (gone there), as MultiCaseSuspendLambda case 14 reads it: r is
 * the step run before it is handled, s the one run after (also after a failure), each in frame form, if any.
 */
abstract class f_2 {
    abstract val r: ((Continuation<Unit>) -> Any?)?
    abstract val s: ((Continuation<Unit>) -> Any?)?
}
