// Bridge to kotlinx.coroutines.BuildersKt.launch$default.
package app.scope

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/**
 * Static entry for Java callers of the default-argument launch form: scope, possibly null context
 * and start, block and mask all go unchanged to sc.A_2.x.
 */
object CoroutineUtils {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        sc.A_2.x(scope, context, start, block, mask)
}
