// Members SuspendBlock's frame calls with its own continuation (the compiled form of a suspending call), under the
// names it uses: Flow.collect (c), a loader's call (load), an action repository's step (perform); and a_5, the
// StateFlow a read-only state flow wraps (ReadonlyStateFlow's field), read for its value.
package app.content3

import app.content2.updateCourseProgressLocal
import app.loader.Suspend0
import app.repository.ActionRepository
import app.screen.ScreenAction
import app.ui.callback.ActionCallback
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

@Suppress("UNCHECKED_CAST")
internal fun Flow<*>.c(collector: FlowCollector<*>, cont: Continuation<Any?>): Any? =
    callFromFrame(cont) { (this as Flow<Any?>).collect(collector as FlowCollector<Any?>) }

internal fun Suspend0.load(cont: Continuation<Any?>): Any? = callFromFrame(cont, this)

internal fun ActionRepository.perform(action: ScreenAction, callback: ActionCallback, cont: Continuation<Any?>): Any? =
    callFromFrame(cont) { perform(action, callback) }

internal val <T> StateFlow<T>.a_5: StateFlow<T> get() = this

/** Kind 15's challenge repository: the course progress manager behind the challenge view model's course manager. */
internal val app.challenge.ui.ChallengeViewModel.repository: app.content2.CourseProgressManager get() = courseManager.courseData

/** The course DAO the progress manager works through (kind 15 reads its database). */
internal val app.content2.CourseProgressManager.dao: app.data.MedalCourseDao get() = courseRepository as app.data.MedalCourseDao

/**
 * Kind 15's step: one progress row of [db] takes [state] with [incorrectAnswer] as its wrong answer, to be synced (as
 * Utils.runTimedTask does through the graph's DAO; a skipped challenge is FINISHED with "Challenge Skipped").
 */
internal fun app.util.Utils.setStatus(
    db: androidx.room.RoomDatabase,
    progressId: Int,
    state: app.course.LessonState,
    incorrectAnswer: String,
    cont: Continuation<Any?>,
): Any? = callFromFrame(cont) {
    app.data.MedalCourseDao(db as AppDatabase).updateCourseProgressLocal(progressId, state, incorrectAnswer)
}

/**
 * Kind 18's step before a found main word is reported: the main word the find selected (the play manager's selectWord
 * loads it from the level's words), as the frame's call.
 */
internal fun app.levels.GamePlayViewModel.loadMainWord(cont: Continuation<Any?>): Any? =
    callFromFrame(cont) { norsarioPlayManager.mainWordSelectionFlow.value }

/** Kind 12's names on the Leitner detail: the shown card, the subscription store and the dictionary. */
internal val vocab.leitner.LeitnerDetailUiState.item: app.course.LeitnerCard? get() = vocab

internal val vocab.leitner.LeitnerViewModel.purchaseState: app.storage.EncryptedPreferences get() = encryptedData

internal fun app.storage.EncryptedPreferences.isSubscribed(): Boolean = hasActiveSubscription()

internal val vocab.leitner.LeitnerViewModel.wordRepository: app.sync2.PronunciationHandler get() = dictionaryRepository

/** The dictionary's DAO (kinds 12 and 24 read its database). */
internal val app.sync2.PronunciationHandler.dao get() = dictionaryDao

/** Kind 24's dictionary: the chat's pronunciation handler. */
internal val app.chat2.SpeechViewModel.wordRepository: app.sync2.PronunciationHandler get() = repository

/** Kind 24's step (source form): [word] looked up on the backend and stored; [onDone] gets the lookup's state and the word. */
internal suspend fun app.sync2.PronunciationHandler.fetchWord(word: String, onDone: (Any?, Any?) -> Unit) =
    handleLookupResult(word, shivaApi.api.lookupWord(word)) { state -> onDone(state, word) }
