package app.story2

import com.melritia.shiva.model.datastore.SystemSetting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * StoryViewModel's setting reads by kind: 0 whether the short story's translation shows, 1 the sound speed of the
 * system setting.
 */
class IndexedFlowMapper<T>(private val source: Flow<SystemSetting>, private val kind: Int) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect { setting ->
            collector.emit((if (kind == 0) setting.showShortStoryTranslate else setting.soundSpeed) as T)
        }
    }
}
