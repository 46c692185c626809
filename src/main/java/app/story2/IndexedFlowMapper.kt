package app.story2

import app.course.EnhancementProgress
import com.melritia.shiva.model.datastore.SystemSetting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * StoryViewModel's reads by kind: 0 whether the short story's translation shows, 1 the sound speed of the system
 * setting; 2 the header's progress of the story's lesson progress (null while there is none).
 */
class IndexedFlowMapper<T>(private val source: Flow<*>, private val kind: Int) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect { value ->
            collector.emit(
                when (kind) {
                    0 -> (value as SystemSetting).showShortStoryTranslate
                    1 -> (value as SystemSetting).soundSpeed
                    else -> (value as EnhancementProgress?)?.progress
                } as T
            )
        }
    }
}
