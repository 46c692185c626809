/*
 * Holds the values that one intent-handling step needs and runs that step through the base's a and
 * o. Invoke first copies this object with the new completion, then runs o on that copy, so each
 * run starts from a fresh instance. Kind 0 hands a new deep-link intent to the view model's
 * notification handler once routing is ready; any other kind only passes the result to ed.k_2.V.
 */
@file:Suppress("UNCHECKED_CAST")
package app.di
import M3.*

import android.content.Intent
import app.home2.IntentDeepLinkJob
import app.settings.update.DispatchFunction
import app.ui.compose.LambdaDispatcher
import com.melritia.shiva.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState

class IntentHandlingCoroutine(
    val intent: Any?,
    val activity: Any?,
    val currentRoute: Any?,
    val pendingRoute: Any?,
    val stateFlow: State<Any?>,
    val navigator: Any?,
    completion: Continuation<Any?>?,
    val kind: Int,
) : Yb.j_2(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun a(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        // Every captured value is passed on unchanged; only completion is new, and value (the
        // scope from invoke) is not stored.
        val coroutine = IntentHandlingCoroutine(
            intent,
            activity,
            currentRoute,
            pendingRoute,
            stateFlow,
            navigator,
            completion,
            kind,
        )
        return coroutine
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val coroutine = a(completion as Continuation<Any?>, scope) as IntentHandlingCoroutine
        return coroutine.o(Unit)
    }

    override fun o(result: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                val intentState = stateFlow as MutableState<Any?>
                val activity = activity as MainActivity
                ed.k_2.V(result)
                // An intent passed in wins; with none, the activity's current intent is used.
                val targetIntent = (intent as Intent?) ?: activity.intent
                val currentValue = (currentRoute as () -> String?)()
                val pendingValue = (pendingRoute as () -> String?)()
                // All three values must be non-null, the pending route must not be "splash" and
                // the intent must differ from the one kept in intentState. For example, a
                // pendingRoute returning "splash" skips the intent, and a repeat of the last
                // handled intent is ignored.
                if (targetIntent != null && currentValue != null && pendingValue != null && pendingValue != "splash" && targetIntent != intentState.value) {
                    intentState.value = targetIntent
                    val viewModel = activity.getViewModel()
                    val callback = navigator as NavigationCallback
                    val dispatchFunction = DispatchFunction(activity, false, callback, 17)
                    val lambdaDispatcher = LambdaDispatcher(13, activity, callback)
                    val scheduler = viewModel.notificationHandler
                    sc.A_2.x(
                        scheduler.scope,
                        null,
                        null,
                        IntentDeepLinkJob(scheduler, targetIntent, dispatchFunction, lambdaDispatcher, null),
                        3,
                    )
                }
                return unit
            }
            else -> {
                // NavHost's effect once its transition settles: navigation-compose's own, which its NavHost runs itself; nothing
                // here makes this kind (the inlined copy is kept, unbuilt, in IntentHandlingCoroutineLibraryCopies.kt).
                ed.k_2.V(result)
                return unit
            }
        }
    }
}
