package app.datastore

import com.melritia.shiva.model.datastore.PrimarySetting
import kotlin.coroutines.Continuation

/**
 * Missing from the tree, written from its caller (app.review.CoursePlaybackViewModel.showVoiceSetupIfNeeded): an
 * update of the primary settings by [kind], built as (arity, completion, kind) like the other settings steps.
 * Kind 14: the word-swiped flag is set (the flag app.prefs.PreferenceFlow kind 14 reads), once the user has moved on
 * from a word.
 */
class PreferenceUpdate(arity: Int, completion: Continuation<Any?>?, private val kind: Int) :
    suspend (PrimarySetting) -> PrimarySetting {
    override suspend fun invoke(setting: PrimarySetting): PrimarySetting = when (kind) {
        14 -> setting.copy(wordSwiped = true)
        else -> throw IllegalArgumentException("PreferenceUpdate kind $kind")
    }
}
