package app.di
import M3.*

import android.content.Intent
import app.home2.IntentDeepLinkJob
import app.settings.update.DispatchFunction
import app.ui.compose.LambdaDispatcher
import com.melritia.shiva.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class IntentHandlingCoroutine(
    val intent: Any?,
    val activity: Any?,
    val currentRoute: Any?,
    val pendingRoute: Any?,
    val stateFlow: c0.Q0,
    val navigator: Any?,
    completion: Continuation<*>?,
    val kind: Int,
) : Yb.j_2(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun a(completion: Continuation<*>?, value: Any?): Continuation<*> {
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
        // Each call builds a fresh instance through a before running it.
        val coroutine = a(completion, scope) as IntentHandlingCoroutine
        return coroutine.o(Unit)
    }

    override fun o(result: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                val intentState = stateFlow as c0.a0_2
                val activity = activity as MainActivity
                val coroutineSuspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                ed.k_2.V(result)
                // When no intent was passed, the activity's current intent is used.
                val targetIntent = (intent as Intent?) ?: activity.intent
                val currentValue = (currentRoute as () -> String?)()
                val pendingValue = (pendingRoute as () -> String?)()
                // The job launches only when both routes are known, the pending route is not
                // "splash", and this intent differs from the last one handled.
                if (targetIntent != null && currentValue != null && pendingValue != null && pendingValue != "splash" && targetIntent != intentState.value) {
                    // The intent is recorded before the job starts, so the same intent is not
                    // dispatched twice.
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
                val coroutineSuspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                ed.k_2.V(result)
                val stateHolder = intent as t.r0_2
                val currentValue = stateHolder.a_5.j()
                val trackedState = stateHolder.d
                val navHost = activity as M3.u_2
                // Entries are pushed only while the tracked state still matches the current value.
                // Either navHost.b.f.l() is null or the tracked value equals currentRoute.
                if (currentValue == trackedState.value && (navHost.b.f.l() == null || trackedState.value == currentRoute)) {
                    val value = stateFlow.value as List<M3.d_2>
                    val entryNavigator = navigator as N3.i_2
                    for (entry in value) {
                        entryNavigator.b().c(entry)
                    }
                    val map = pendingRoute as q.B_2<*>
                    val metadata = map.a_5
                    // With fewer than two metadata words there is no group to scan.
                    val lastGroup = metadata.size - 2
                    if (lastGroup < 0) {
                        return unit
                    }
                    // Scans the occupied slots and marks every entry whose key differs from the tracked entry's id as deleted.
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // Only groups that pass this metadata test are scanned slot by slot.
                        if (word.inv().shl(7).and(word).and(-9187201950435737472L) != -9187201950435737472L) {
                            // Earlier groups scan 8 slots and the last group scans 7. For example,
                            // with lastGroup 2, group 0 gets 8 and group 2 gets 7.
                            val slotCount = 8 - (group - lastGroup).inv().ushr(31)
                            for (slot in 0 until slotCount) {
                                // A low byte under 128 is treated as an occupied slot.
                                if ((word.and(255L)) < 128L) {
                                    val index = (group shl 3) + slot
                                    val key = map.b[index]
                                    val storedValue = map.c[index]
                                    if (key != (trackedState.value as M3.d_2).f) {
                                        map.e -= 1
                                        val metadataArray = map.a_5
                                        val capacity = map.d
                                        // Index 10 gives word 1 and shift 16, so bits 16 to 23 are
                                        // rewritten to 254.
                                        val wordIndex = index shr 3
                                        val shift = (index and 7) shl 3
                                        val cleared = (metadataArray[wordIndex] and (255L shl shift).inv()) or (254L shl shift)
                                        metadataArray[wordIndex] = cleared
                                        // The same word is also written at a second metadata
                                        // position derived from the capacity.
                                        metadataArray[((index - 7) and capacity) + (capacity and 7) shr 3] = cleared
                                        map.b[index] = null
                                    }
                                }
                                word = word shr 8
                            }
                            // A group with fewer than 8 slots is the last one, so the scan ends
                            // here.
                            if (slotCount != 8) {
                                return unit
                            }
                        }
                        if (group == lastGroup) {
                            return unit
                        }
                        group += 1
                    }
                }
                return unit
            }
        }
    }
}
