/*
 * Adapts a suspend function to one of three calling forms, chosen by switchIndex. Index 0 runs it
 * through a WorkerCoroutine in a child scope for a flow collector and returns Unit. Index 1 hands
 * it the preferences and returns its result after one step. Any other index runs it on a fresh
 * copy of the preferences and returns that copy.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.flow

import androidx.datastore.preferences.core.MutablePreferences
import app.work.WorkerCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspend block that runs [delegate] in one of three ways, chosen by [switchIndex].
 */
class EditSuspendLambda(
    val delegate: suspend (Any?) -> Any?,
    val switchIndex: Int
) : suspend (Any?) -> Any? {

    override suspend fun invoke(value: Any?): Any? {
        when (switchIndex) {
            0 -> {
                val collector = value as FlowCollector<Any?>
                val worker = WorkerCoroutine(collector, delegate, null)
                coroutineScope(worker as suspend CoroutineScope.() -> Unit)
                return Unit
            }

            1 -> {
                val input = value as MutablePreferences
                // The edited preferences are frozen before they are returned.
                val edited = delegate(input) as MutablePreferences
                edited.b.a.set(true)
                return edited
            }

            else -> {
                val source = value as MutablePreferences
                // The copy is built with false as its second argument, and the delegate edits it
                // rather than the source preferences.
                val mutablePreferences = MutablePreferences(source.a().toMutableMap(), false)
                delegate(mutablePreferences)
                return mutablePreferences
            }
        }
    }
}
