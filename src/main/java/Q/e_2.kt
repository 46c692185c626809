package Q

import kotlin.coroutines.Continuation

/**
 * A text context menu source of foundation before 1.10 (gone there), as MultiCaseSuspendLambda case 13 reads it: q is
 * the step run before its menu is shown (in frame form: called with the caller's continuation), if any.
 */
abstract class e_2 {
    abstract val q: ((Continuation<Unit>) -> Any?)?
}
