// Bridge to kotlinx.coroutines BuildersKt.launch$default, CoroutineScopeKt (CoroutineScope, plus) and ExecutorsKt.asCoroutineDispatcher.
package coroutines

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.plus

object CoroutineUtils {
    /**
     * Passes all five arguments, the mask included, to sc.A_2.x unchanged and returns its Job.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        sc.A_2.x(scope, context, start, block, mask)

    /**
     * Context elements with the same key as one already in the scope, such as a dispatcher,
     * replace it in the new scope.
     */
    @JvmStatic
    fun plus(scope: CoroutineScope, context: CoroutineContext): CoroutineScope = scope + context

    /**
     * CoroutineScope adds a Job when the context has none, so the returned scope can always be
     * cancelled.
     */
    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** The singleton scope's dispatcher (ProviderSwitch case 3). */
    @JvmStatic
    fun dispatcherContext(): CoroutineContext = kotlinx.coroutines.Dispatchers.IO

    /**
     * The dispatcher runs each resumed block on the executor and is only as concurrent as that
     * executor.
     */
    @JvmStatic
    fun fromExecutor(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()
}
