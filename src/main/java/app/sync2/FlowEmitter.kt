/*
 * Emits a fallback value into a flow collector according to the variant fixed at construction, and
 * passes loading through to a given loader.
 */
package app.sync2

import app.course.CourseProgress
import app.loader.DataLoader
import kotlinx.coroutines.flow.FlowCollector

class FlowEmitter(private val variant: Int) {

    suspend fun FlowCollector<Any?>.emitTo(cause: Throwable) {
        // Variants 0, 1 and 2 emit an empty list, and any other value, negatives included, emits a
        // new CourseProgress.
        when (variant) {
            0 -> {
                emit(emptyList<Any?>())
            }

            1 -> {
                emit(emptyList<Any?>())
            }

            2 -> {
                emit(emptyList<Any?>())
            }
            else -> {
                emit(CourseProgress())
            }
        }
    }

    suspend fun collect(f: DataLoader, flag: Boolean): Any? {
        return f.load()
    }
}
