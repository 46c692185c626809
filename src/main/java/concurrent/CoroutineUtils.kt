// Bridge to kotlinx.coroutines BuildersKt (launch$default, runBlocking).
@file:Suppress("UNCHECKED_CAST")

package concurrent

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking

object CoroutineUtils {
    /**
     * Every argument, including mask, is handed unchanged to sc.A_2.x; no defaults are filled in
     * here.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        sc.A_2.x(scope, context, start, block, mask)

    /**
     * The calling thread blocks until the block finishes, and the block's result is returned. The
     * unchecked cast lets a plain Function2 run as the suspending receiver lambda.
     */
    @JvmStatic
    fun runWith(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        runBlocking(context, block as suspend CoroutineScope.() -> Any?)
}
