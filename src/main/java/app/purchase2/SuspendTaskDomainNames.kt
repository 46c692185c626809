// Names app.purchase2.SuspendTask kinds 0-14 use that R8 gave the coroutine machinery (domain's part; games
// keeps SuspendTaskNames.kt).
package app.purchase2

import kotlin.coroutines.CoroutineContext

/** Kind 4: the block's own coroutine context (BaseContinuationImpl.getContext under R8's name). */
internal val Yb.j_2.b: CoroutineContext get() = context
