/*
 * Runs one of many small coroutine bodies from a single SuspendLambda, picking the body by the
 * integer kind fixed at construction. Each instance holds a captured object and, for some kinds, a
 * value. invoke passes its argument to create, which builds a fresh instance that either keeps the
 * stored value or takes the argument as the new value, and then runs invokeSuspend on it. Most
 * bodies update a view model's state flow or call a callback and return Unit. Kinds 13, 14, 15,
 * 20, 22 and the fallback return a changed copy of a settings or game object, and kind 19 returns
 * what its block returns. No body suspends, so each call finishes before invoke returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.challenge.ui

import android.content.Context
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.analytics.asError
import app.content.BlockType
import app.course.CourseSection
import course.CourseViewModel
import app.course.LeitnerCard
import app.credentials.SectionKind
import app.screens.DashboardViewModel
import app.screens.NavigationState
import app.continuation2.AppDataRepository
import app.continuation2.GameProductManager
import app.dictation.DictationStatus
import app.dictation.DictationViewModel
import app.download.DownloadProgress
import app.download.DownloadResult
import app.ladder2.DiceRoller
import app.game.model.GrammarSpeed
import app.items.CourseItemType
import app.leitner.review.LeitnerReviewViewModel
import app.datastore.serializers.NightMode
import app.settings.ui.SettingsViewModel
import app.shiva.core.CommonUtils
import app.challenge.SpeechNotRelated
import app.speech.engine.EngineError
import app.speech.model.SpeechEngine
import app.speech.state.SpeechUiState
import app.store.FileStore
import app.ui.common.showLabel
import course.ui.WordFetchUiState
import course.ui.WordViewModel
import com.google.android.gms.tasks.Task
import com.melritia.shiva.enums.ui.PlaySoundSpeed
import com.melritia.shiva.model.datastore.Game
import com.melritia.shiva.model.datastore.PrimarySetting
import com.melritia.shiva.model.datastore.SpringsAndSnakes
import com.melritia.shiva.model.datastore.SystemSetting
import com.melritia.shiva.util.ModelFirebase
import com.melritia.shiva.worker.retention.RetentionWorker
import java.util.Calendar
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job

// Coroutine body shared by several call sites; [kind] selects which one runs.
internal class ShivaSuspendLambda(
    private val kind: Int,
    private val captured: Any?,
    private val value: Any?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    (Any?, Continuation<Any?>) -> Any? {
    /** As the story view model builds its settings step (kind 22): the view model captured, no value yet. */
    constructor(captured: Any?, kind: Int) : this(kind, captured, null, null)

    /** As the game sync builds its settings step (kind 15): the store captured, the value given. */
    constructor(captured: Any?, value: Any?, kind: Int) : this(kind, captured, value, null)


    /**
     * Builds the instance that invoke actually runs. For the listed kinds the argument is ignored
     * and the value given at construction is kept. Every other kind stores the argument as its
     * value, so a settings body sees the object handed to the lambda. For example, a kind 15
     * instance built with a value still reads whatever Game invoke was given.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (kind) {
            // These kinds keep the value they were built with
            0, 1, 2, 4, 5, 7, 11, 12, 17, 18 -> ShivaSuspendLambda(kind, captured, this.value, completion as Continuation<Any?>?)
            else -> ShivaSuspendLambda(kind, captured, value, completion as Continuation<Any?>?)
        } as Continuation<Unit>

    /**
     * Each call runs on a new instance from create, so nothing carries over between calls except
     * captured and, for the keeping kinds, the construction value. The Result passed to
     * invokeSuspend is never read.
     */
    override fun invoke(p1: Any?, completion: Continuation<Any?>): Any? =
        (create(p1, completion) as ShivaSuspendLambda).invokeSuspend(Result.success(Unit))

    /**
     * The opt-in covers the invokeOnCompletion overload with onCancelling used in kind 19. The
     * kind picks the body, and each branch casts captured and value to the types that body needs.
     */
    @OptIn(InternalCoroutinesApi::class)
    override fun invokeSuspend(param: Result<Any?>): Any? = when (kind) {
        // Fires the callback only when the state holds an entry flagged notRelated, with non-empty
        // text and a positive time. A null state value does nothing.
        0 -> {
            val it = value as MutableState<SpeechNotRelated?>
            val it2 = captured as (SpeechNotRelated) -> Unit
            it.value?.let { notRelated ->
                if (notRelated.notRelated && notRelated.text.isNotEmpty() && notRelated.time > 0) it2.invoke(notRelated)
            }
            kotlin.Unit
        }
        // The callback runs only when the UI state carries a default engine error. Otherwise the
        // body returns Unit without side effects.
        1 -> {
            val it = value as SpeechUiState
            val it2 = captured as (EngineError) -> Unit
            it.defaultEngineError?.let {
                it2.invoke(it)
            }
            kotlin.Unit
        }
        // Submits the captured section through the view model given as the value.
        2 -> {
            val this_ = value as ChallengeViewModel
            val section = captured as SectionKind
            this_.submitSection(section)
            kotlin.Unit
        }
        // Puts the given card into the review state as the current vocabulary item and leaves
        // every other field as it was.
        3 -> {
            val firstCard = value as LeitnerCard
            val _uiState = captured as LeitnerReviewViewModel
            _uiState.uiState.update { it.copy(currentLeitnerVocab = firstCard) }
            kotlin.Unit
        }
        // Replaces the selected section with the captured one, whatever was selected before.
        4 -> {
            val this_ = value as CourseViewModel
            val section = captured as CourseSection
            this_.selectedSectionState.update { section }
            kotlin.Unit
        }
        // The resolved word is read from the state when the body runs, not when the lambda was
        // built. The route is formed from that word together with the dictionary item type.
        5 -> {
            val this_ = value as androidx.navigation.NavController
            val item = CourseItemType.DICTIONARY
            this_.navigate(route = showLabel((captured as State<WordFetchUiState>).value.resolvedWord, item))
            kotlin.Unit
        }
        // Copies the download progress into the word flow and keeps the other fields of that
        // state.
        6 -> {
            val state = value as DownloadProgress
            val _wordFlow = captured as WordViewModel
            _wordFlow.wordFlow.update { it.copy(downloadProgress = state) }
            kotlin.Unit
        }
        // If the saved state has no "WORD" entry, the word flow is left untouched.
        7 -> {
            val word = (value as androidx.lifecycle.SavedStateHandle).get<String>("WORD")
            word?.let { word ->
                val _wordFlow = captured as WordViewModel
                _wordFlow.wordFlow.update { it.copy(resolvedWord = word) }
                kotlin.Unit
            }
            kotlin.Unit
        }
        // Wraps the progress in a DownloadResult and stores it as the gem state's result.
        8 -> {
            val message = value as DownloadProgress
            val _gemFlow = captured as AppDataRepository
            _gemFlow.gemState.update { it.copy(result = DownloadResult(message)) }
            kotlin.Unit
        }
        // Prints the exception and logs a single product-fetch event whose "type" parameter is the
        // name of the mapped error, mapped with showAuth set to false.
        9 -> {
            val e = value as Exception
            e.printStackTrace()
            val errorType = e.asError(showAuth = false)
            val this_ = captured as GameProductManager
            val event = "fetch_game_products_exception"
            this_.eventLogger.logEvent(event, listOf(ModelFirebase("type", errorType.name)))
            kotlin.Unit
        }
        // A null error clears the term title, because the flow is set to null.
        10 -> {
            val the = value as app.ui.screens.ErrorInfo?
            val _termTitleFlow = captured as CommonUtils
            _termTitleFlow.termTitleFlow.update { the?.termTitle }
            kotlin.Unit
        }
        // The callback runs only for a true value.
        11 -> {
            if (value as Boolean) (captured as () -> Unit).invoke()
            kotlin.Unit
        }
        // A stored name that matches no NavigationState entry falls back to EDUCATION, so
        // "UNKNOWN" selects EDUCATION. A missing key leaves the section state unchanged.
        12 -> {
            (value as androidx.lifecycle.SavedStateHandle).get<String>("DEFAULT_DASHBOARD_SCREEN")?.let { screenName ->
                val _sectionState = captured as DashboardViewModel
                _sectionState.sectionState.update {
                    NavigationState.entries.firstOrNull { section ->
                        section.name == screenName
                    } ?: NavigationState.EDUCATION
                }
                kotlin.Unit
            }
            kotlin.Unit
        }
        // When captured is null, the current night mode is kept. true maps to NIGHT and false maps
        // to DAY.
        13 -> {
            val nightMode = captured as Boolean?
            val newNightMode = nightMode?.let {
                if (it) NightMode.NIGHT else NightMode.DAY
            } ?: (value as SystemSetting).nightMode
            (value as SystemSetting).copy(nightMode = newNightMode)
        }
        // Returns the settings with snakes replaced by the captured speed.
        14 -> {
            val engineType = captured as GrammarSpeed
            val current = value as SpringsAndSnakes
            val newSettings = current.copy(snakes = engineType)
            newSettings
        }
        // Reads seven integers from the captured store's preferences and returns the given Game
        // with those fields replaced.
        15 -> {
            val engineType = value as Game
            val updateSettings = (captured as FileStore).prefs().prefEditor
            // Each key that is absent falls back to the default given beside it, and
            // achievedGem falls back to 0.
            updateSettings.getInt("DC_4YMZL1", 5).let { catsAndDogs ->
                updateSettings.getInt("GM_7Q2LK8", 30).let { gammoumCycleCount ->
                    updateSettings.getInt("JG_12PLK8", 10).let { gammoumDuration ->
                        updateSettings.getInt("EY_PLPLK8", 1500).let { exchangeYourTime ->
                            updateSettings.getInt("Ah_FLPOQMKS", 200).let { gameScore ->
                                updateSettings.getInt("Ah_MKVOPW8", 100).let { scoreIncrement ->
                                    engineType.copy(dice = catsAndDogs, gem = gammoumCycleCount, guideLamp = gammoumDuration, energy = exchangeYourTime, achievedGem = updateSettings.getInt("AG_KOLMG3", 0), armanHint = gameScore, armanTranslate = scoreIncrement)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Rebuilds the history from scratch. It clears the old entries, then adds each block type
        // whose flag is false, in the order listed. For example, if only gem and snake_2 are
        // false, the history becomes GEM then SNAKE_2.
        16 -> {
            val springsAndSnakes = value as SpringsAndSnakes
            val this_ = captured as DiceRoller
            this_.blockHistory.clear()
            mapOf(
                BlockType.DICE_PRIZE_2 to springsAndSnakes.dice_2,
                BlockType.DICE_PRIZE_3 to springsAndSnakes.dice_3,
                BlockType.DICE_PRIZE_4 to springsAndSnakes.dice_4,
                BlockType.SPRING to springsAndSnakes.spirng,
                BlockType.GEM to springsAndSnakes.gem,
                BlockType.SNAKE_1 to springsAndSnakes.snake_1,
                BlockType.SNAKE_2 to springsAndSnakes.snake_2,
                BlockType.SNAKE_3 to springsAndSnakes.snake_3).filter { (_, value) -> !value
            }.keys.forEach { blockType ->
                this_.blockHistory.add(blockType)
            }
            kotlin.Unit
        }
        // Only a collapsed sheet resets the dictation. The current challenge and the answer are
        // cleared and hints are enabled. An expanded sheet changes nothing.
        17 -> {
            val search = (value as BottomSheetScaffoldState).bottomSheetState
            search.currentValue.let { searchState ->
                searchState == BottomSheetValue.Collapsed
            }.let { isCollapsed ->
                if (isCollapsed) {
                    val this_ = captured as DictationViewModel
                    this_.setCurrentChallenge(null)
                    this_.setUserAnswer(null)
                    this_.setHintsEnabled(true)
                }
            }
            kotlin.Unit
        }
        // A null status or a null count counts as 0, so the flag is set only after at least one
        // correct answer. It is never set back to false here.
        18 -> {
            if (((captured as DictationStatus?)?.currentCorrect ?: 0) > 0) (value as MutableState<Boolean>).value = true
            kotlin.Unit
        }
        // Runs a blocking block so that cancelling the job interrupts it.
        19 -> {
            val ctx = value as CoroutineScope
            val block = captured as () -> Any?
            // Interrupts this thread if the surrounding job is cancelled while the block runs
            val thread = Thread.currentThread()
            try {
                // Because invokeImmediately is true, a job that is already cancelling interrupts
                // the thread at once, before the block starts.
                val handle = ctx.coroutineContext.job.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { thread.interrupt() }
                try {
                    block.invoke()
                } finally {
                    // Disposing the handle stops later interrupts, and Thread.interrupted clears
                    // any flag already set, so the thread is not left interrupted after the block.
                    handle.dispose()
                    Thread.interrupted()
                }
            } catch (e: InterruptedException) {
                // An interrupt surfaces as a cancellation whose cause is the original
                // InterruptedException.
                throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
            }
        }
        // Reads the task's result directly, so the task must already have completed successfully
        // when this runs.
        20 -> {
            (value as PrimarySetting).let { currency ->
                captured.let { task ->
                    task as Task<String>
                    currency.copy(currencyCode = task.result)
                }
            }
        }
        // A null hour schedules nothing.
        21 -> {
            val hour = value as Int?
            hour?.let { scheduleHour ->
                val this_ = captured as Context
                val calendar = Calendar.getInstance()
                val now = calendar.timeInMillis
                calendar.apply {
                    set(Calendar.HOUR_OF_DAY, scheduleHour)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                    // The target time is today at the given hour, or tomorrow if that time has
                    // passed. At 15:30, an hour of 9 gives tomorrow 09:00, while an hour of 18
                    // gives today 18:00.
                    if (before(Calendar.getInstance())) add(Calendar.DAY_OF_MONTH, 1)
                }
                val interval = 24 to TimeUnit.HOURS
                // The delay runs from the moment read before the fields were set, so 15:30 with an
                // hour of 18 gives 2.5 hours.
                val delay = calendar.timeInMillis - now
                // Runs once a day with a flex of 300000 ms. KEEP leaves any existing "RETENTION"
                // work in place and drops this request.
                androidx.work.WorkManager.getInstance(this_).enqueueUniquePeriodicWork("RETENTION", androidx.work.ExistingPeriodicWorkPolicy.KEEP, androidx.work.PeriodicWorkRequestBuilder<RetentionWorker>(interval.first.toLong(), interval.second, 300000L, TimeUnit.MILLISECONDS).setInitialDelay(delay, TimeUnit.MILLISECONDS).build())
                kotlin.Unit
            }
            kotlin.Unit
        }
        // Any speed other than NORMAL, not only VERY_SLOW, becomes NORMAL.
        22 -> {
            // The story's sound speed switches between normal and slow.
            val settings = value as SystemSetting
            settings.copy(soundSpeed = if (settings.soundSpeed == PlaySoundSpeed.NORMAL) PlaySoundSpeed.VERY_SLOW else PlaySoundSpeed.NORMAL)
        }
        else -> {
            // Copies whatever engine the settings view model currently holds into the settings.
            val settings = value as SystemSetting
            val currentEngine = (captured as SettingsViewModel).speechEngine
            settings.copy(sppechToTextEngine = currentEngine.value as SpeechEngine)
        }
    }
}
