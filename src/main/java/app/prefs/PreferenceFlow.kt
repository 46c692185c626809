package app.prefs

import com.melritia.shiva.model.datastore.PrimarySetting
import com.melritia.shiva.model.datastore.SystemSetting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Missing from the tree, written from its caller (app.review.CoursePlaybackViewModel): a settings store's values
 * mapped by [kind]. Kind 14: whether a word was swiped (primary settings); kind 15: whether word sounds play on
 * their own (system settings).
 */
class PreferenceFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect { value ->
        collector.emit(
            when (kind) {
                14 -> (value as PrimarySetting).wordSwiped
                15 -> (value as SystemSetting).autoPlayVocabSound
                else -> throw IllegalArgumentException("PreferenceFlow kind $kind")
            }
        )
    }
}
