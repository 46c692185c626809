package app.data

import app.storage.Settings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Missing from the tree, written from its caller (conversation SuspendLambdaContinuation kind 23): the settings
 * store's values mapped by [kind]. Kind 14: whether the game tab shows; the settings keep no game flag but Arman's
 * (arman_enabled), which is taken.
 */
class PreferenceFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect { value ->
        collector.emit(
            when (kind) {
                14 -> (value as Settings).arman_enabled
                else -> throw IllegalArgumentException("PreferenceFlow kind $kind")
            }
        )
    }
}
