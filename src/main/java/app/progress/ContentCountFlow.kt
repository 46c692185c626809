package app.progress

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Missing from the tree, written from its caller (app.review.CoursePlaybackViewModel's word count): [upstream]'s
 * values as a count by [kind]. Kind 1: the number of items (a list's size; a has-content flag counts as one or none).
 */
class ContentCountFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) = upstream.collect { value ->
        collector.emit(
            when (kind) {
                1 -> when (value) {
                    is Collection<*> -> value.size
                    is Boolean -> if (value) 1 else 0
                    else -> null
                }
                else -> throw IllegalArgumentException("ContentCountFlow kind $kind")
            }
        )
    }
}
