// Bridge to kotlinx.coroutines launch$default under the name app.ui.compose.LambdaDispatcher imports (app.scope's),
// also for blocks written as suspend function classes.
package app.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

object CoroutineUtils {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        app.scope.CoroutineUtils.launch(scope, context, start, block, mask)

    @JvmStatic
    @JvmName("launchBlock")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        app.scope.CoroutineUtils.launch(scope, context, start, block as Function2<*, *, *>, mask)
}
