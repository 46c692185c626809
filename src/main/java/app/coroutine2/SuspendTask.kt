@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.coroutine2

import androidx.compose.ui.platform.SoftwareKeyboardController
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.protobuf.W_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.actions.EngineReleaseAction
import app.blocking.CompleteDeferredTask
import app.callbacks.EngineSelectedCallback
import app.controllers.StateReducer
import app.course.CourseItemType
import app.dialogs.DismissAction
import app.downloads.DownloadsViewModel
import app.downloads.model.DownloadItem
import app.downloads.ui.DownloadProgress
import app.entity.Course
import app.course.Dictation
import app.entity.DownloadRecord
import app.course.DownloadStatus
import app.entity.Game
import app.entity.GameType
import app.course.Speaking
import app.course.Story
import app.entity.Subscription
import app.entity.VocabEntry
import app.filter.LeitnerListViewModel
import app.gems.GemExchangeViewModel
import app.norsario.NorsarioPuzzle
import app.jobs.JobSlot
import app.language.LanguageViewModel
import app.leitner.LeitnerResultViewModel
import app.mappers.toSettingValue
import app.purchase.PurchaseCompleted
import app.purchase.PurchaseEvent
import app.review.ReviewViewModel
import app.rewards.RewardController
import app.seasons.SeasonsViewModel
import app.settings.AppTheme
import app.shiva.core.OfferCountDownTimer
import app.chat.WordHighlightTimer
import app.shiva.core.formatBytes
import app.shiva.models.Season
import app.skills.SkillDetailViewModel
import app.skills.model.Skill
import app.speech.RecognizerEngine
import app.speech.Sensitivity
import app.speech.recognition.SpeechViewModel
import app.speech.state.SpeechUiState
import app.steps.CompletedStep
import app.steps.Step
import app.store.StoreController
import app.billing.SubscriptionViewModel
import app.tasks.ReplaceJobTask
import app.vocab.VocabListHolder
import app.vocab.course.VocabCourseState
import app.vocab.course.VocabCourseViewModel
import app.waiting.AwaitTask
import androidx.compose.runtime.MutableFloatState
import com.melritia.shiva.model.datastore.SystemSetting
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import vocab.leitner.LeitnerViewModel

// Several two-argument suspend blocks sharing one class; caseIndex selects the body.
class SuspendTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the body in invokeSuspend, and in create decides whether a new instance keeps this
     * input or takes the invoke argument instead.
     */
    val caseIndex: Int
    /**
     * What the body works on: a view model, context, state holder, setting value, step or, for
     * case 14, the wrapped block; it never changes after construction.
     */
    val captured: Any?
    var input: Any? = null

    /**
     * Always builds case 14 with the block as captured; the 2 given to SuspendLambda is the arity,
     * matching Function2.
     */
    constructor(block: Function2<Any?, Any?, Any?>, completion: Continuation<*>?) :
        super(2, completion as Continuation<Any?>?) {
        caseIndex = 14
        captured = block
    }

    /**
     * Leaves input null; create sets it from the invoke argument right after building.
     */
    constructor(captured: Any?, completion: Continuation<*>?, caseIndex: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.captured = captured
    }

    /**
     * Fixes input up front, for the cases whose create keeps it; case 21 uses this to launch case
     * 20 with the view model as input and the exchange type as captured.
     */
    constructor(input: Any?, captured: Any?, completion: Continuation<*>?, caseIndex: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.input = input
        this.captured = captured
    }

    /**
     * For the listed cases the copy keeps this instance's input and ignores value, so a scope
     * passed by launch never replaces it; case 14 rewraps the block; every other index stores
     * value as input, for example the record list in case 8.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (caseIndex) {
            0, 4, 7, 9, 10, 11, 12, 13, 17, 20, 21, 23, 25 -> SuspendTask(input, captured, completion, caseIndex)
            14 -> SuspendTask(captured as Function2<Any?, Any?, Any?>, completion).also { it.input = value }
            else -> SuspendTask(captured, completion, caseIndex).also { it.input = value }
        } as Continuation<Unit>

    /**
     * The body's return value goes straight back to the caller: Unit, a Boolean or a new
     * SystemSetting, depending on the case.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))

    @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown before any body runs.
        result.getOrThrow()
        val captured = this.captured
        when (caseIndex) {
            0 -> {
                // Case 0: with no level argument nothing is loaded.
                val level = (input as SavedStateHandle).get<String>("NORSARIO_LEVEL")
                if (level != null) {
                    val viewModel = captured as NorsarioViewModel
                    // Loading runs in viewModelScope, so it is cancelled together with the view
                    // model.
                    viewModel.viewModelScope.launch(
                        block = LoadNorsarioLevelTask(viewModel, level, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                return Unit
            }
            1 -> {
                // Case 1: a null puzzle leaves the view model's state unchanged.
                val puzzle = input as NorsarioPuzzle?
                if (puzzle != null) {
                    (captured as NorsarioViewModel).updateState(StateReducer(puzzle, 5))
                }
                return Unit
            }
            2 -> {
                val scope = input as CoroutineScope
                val slot = captured as JobSlot
                // Case 2 takes and clears the slot's job and hands that previous job to
                // ReplaceJobTask, which is launched before the new job is stored.
                val previous = slot.currentJob.getAndSet(null)
                val reference = slot.currentJob
                val job = scope.launch(
                    block = ReplaceJobTask(previous, slot, null, 5) as suspend CoroutineScope.() -> Unit
                )
                // Returns true once the new job is stored in an empty slot, retries while the slot
                // still reads null, and returns false as soon as another job holds it.
                while (true) {
                    if (reference.compareAndSet(null, job)) {
                        return true
                    }
                    if (reference.get() == null) {
                        continue
                    }
                    return false
                }
            }
            3 -> {
                val subscription = input as Subscription?
                if (subscription != null) {
                    // Case 3 cancels the running timers first, so only the timer built here is
                    // left counting.
                    val controller = (captured as SubscriptionViewModel).offerTimer
                    controller.cancelTimers()
                    // A missing product id becomes an empty string, and a missing valid_until
                    // becomes 0L.
                    val productId = subscription.specific_product ?: ""
                    val offer = OfferCountDownTimer(subscription, productId = productId,
                        countDownTimer = WordHighlightTimer(subscription.valid_until ?: 0L, controller, productId))
                    // Replaces the whole offer list with this single offer.
                    controller.state.update { listOf(offer) }
                    // The timer starts only after the offer has been published to state.
                    offer.countDownTimer.start()
                }
                return Unit
            }
            4 -> {
                val controller = input as StoreController
                val context = captured as Context
                // Case 4 needs the context to be a ComponentActivity; any other context fails this
                // cast with ClassCastException.
                controller.start(context as ComponentActivity)
                return Unit
            }
            5 -> throw NullPointerException()
            6 -> {
                val engine = input as RecognizerEngine
                val viewModel = captured as SpeechViewModel
                // Case 6: selecting the engine that is already current does nothing, and if no
                // engine is held, the release action is never invoked.
                if (viewModel.currentEngine != engine) {
                    val callback = EngineSelectedCallback(4, viewModel, engine)
                    val release = EngineReleaseAction(19, viewModel, callback)
                    val current = viewModel.engine.value
                    if (current != null) {
                        release.invoke(current)
                    }
                }
                return Unit
            }
            7 -> {
                // Case 7: toInt throws on a non-numeric argument, and an index beyond the enum
                // gives null through getOrNull.
                val seasonIndex = (input as SavedStateHandle).get<String>("SEASON_INDEX")
                if (seasonIndex != null) {
                    val repository = (captured as SeasonsViewModel).repository
                    val index = seasonIndex.toInt()
                    repository.selectedSeason.update { Season.values().getOrNull(index) }
                }
                return Unit
            }
            8 -> {
                val viewModel = captured as DownloadsViewModel
                val records = input as List<DownloadRecord>
                // Case 8 keeps only downloading records; for example, three records with one
                // downloading give one item, noDownloads false, and currentDownload set to that
                // item if it is RUNNING, otherwise null.
                val active = records.filter { it.status.downloading }
                val items = active.map(::toDownloadItem)
                viewModel.downloads.update { items }
                viewModel.noDownloads.update { items.isEmpty() }
                viewModel.currentDownload.update { items.firstOrNull { it.downloadState.downloadStatus == DownloadStatus.RUNNING } }
                return Unit
            }
            9 -> {
                val event = input as PurchaseEvent
                val navigate = captured as Function1<String, Any?>
                // Case 9 ignores every event that is not PurchaseCompleted.
                if (event is PurchaseCompleted) {
                    val purchaseResult = event.result
                    if (purchaseResult.isSuccessful) {
                        navigate("purchase_result/" + "successful")
                    } else {
                        // A failure opens a dialog route that W_2.m builds from the result message
                        // and fixed route parts.
                        navigate(W_2.m(2131886433, purchaseResult.message, "simple_dialog/", "/", "/2131231217"))
                    }
                }
                return Unit
            }
            10 -> {
                val readState = input as () -> SpeechUiState
                // Case 10 reads the state twice and runs the captured action only when recognition
                // is active on VOSK.
                if (readState().isActive && readState().engine == RecognizerEngine.VOSK) {
                    (captured as () -> Any?).invoke()
                }
                return Unit
            }
            11 -> {
                // Case 11: any non-null Long hides the keyboard, and a null keyboard is skipped.
                if ((input as Long?) != null) {
                    val keyboard = captured as SoftwareKeyboardController?
                    if (keyboard != null) {
                        (keyboard as SoftwareKeyboardController).hide()
                    }
                }
                return Unit
            }
            12 -> {
                val controller = input as RewardController
                val context = captured as Context
                // Case 12 has the same ComponentActivity requirement as case 4.
                controller.start(context as ComponentActivity)
                return Unit
            }
            13 -> {
                (captured as MutableState<Boolean>).value = false
                (input as DismissAction).invoke()
                return Unit
            }
            14 -> {
                // Case 14 needs a ContinuationInterceptor in the scope's context, and the !!
                // throws if there is none.
                val interceptor = (input as CoroutineScope).coroutineContext[ContinuationInterceptor]!!
                val deferred = CompletableDeferred<Any?>()
                // UNDISPATCHED runs the block at once on this thread up to its first suspension,
                // and it later resumes on the same interceptor that runBlocking waits on.
                GlobalScope.launch(
                    interceptor,
                    CoroutineStart.UNDISPATCHED,
                    CompleteDeferredTask(deferred, captured as Function2<Any?, Any?, Any?>, null)
                        as suspend CoroutineScope.() -> Unit
                )
                // Keep waiting for the result when the blocking wait gets interrupted.
                while (!deferred.isCompleted) {
                    try {
                        return runBlocking(
                            interceptor,
                            AwaitTask(deferred, null, 29) as suspend CoroutineScope.() -> Any?
                        )
                    } catch (e: InterruptedException) {
                        continue
                    }
                }
                // Reached when the deferred completes without a successful blocking wait, and
                // returns its value.
                return deferred.getCompleted()
            }
            15 -> {
                val words = input as List<Any?>
                val viewModel = captured as ReviewViewModel
                // Case 15 shows words only once; an empty list does not set loaded, so a later
                // non-empty list is still shown.
                if (!viewModel.loaded && !words.isEmpty()) {
                    viewModel.loaded = true
                    viewModel.showWords(words)
                }
                return Unit
            }
            16 -> {
                // Cases 16, 18, 19 and 22 return a new SystemSetting with one field replaced
                // instead of returning Unit.
                return (input as SystemSetting).copy(theme = captured as AppTheme)
            }
            17 -> {
                val onChange = input as Function1<Int, Any?>
                // Case 17 truncates toward zero: 3.7 gives 3 and -1.5 gives -1.
                val value = (captured as MutableFloatState).floatValue.toInt()
                onChange(value)
                return Unit
            }
            18 -> {
                return (input as SystemSetting).copy(sppechToTextEngine = captured as RecognizerEngine)
            }
            19 -> {
                val setting = input as SystemSetting
                val sensitivity = captured as Sensitivity?
                return setting.copy(speechPronunceDifficulty = sensitivity ?: Sensitivity.MODERATE)
            }
            20 -> {
                val gameType = (input as GemExchangeViewModel).gameType
                val name = captured as String
                // Case 20: a name that matches no GameType clears the selection to null.
                gameType.update { GameType.entries.firstOrNull { it.name == name } }
                return Unit
            }
            21 -> {
                val exchangeType = (input as SavedStateHandle).get<String>("GEM_EXCHANGE_TYPE")
                if (exchangeType != null) {
                    val viewModel = captured as GemExchangeViewModel
                    // Runs case 20 with the view model as input and the exchange type as captured;
                    // create keeps that input when launch supplies the scope.
                    viewModel.viewModelScope.launch(
                        block = SuspendTask(viewModel, exchangeType, null, 20) as suspend CoroutineScope.() -> Unit
                    )
                }
                return Unit
            }
            22 -> {
                return (input as SystemSetting).copy(
                    language = toSettingValue((captured as LanguageViewModel).language.value)
                )
            }
            23 -> {
                val skillName = (input as SavedStateHandle).get<String>("SKILL_DETAIL")
                if (skillName != null) {
                    val selectedSkill = (captured as SkillDetailViewModel).selectedSkill
                    // Case 23: a skill name that matches no entry sets null.
                    selectedSkill.update { Skill.entries.firstOrNull { it.name == skillName } }
                }
                return Unit
            }
            24 -> {
                val entries = input as List<VocabEntry>
                val holder = captured as VocabListHolder
                // Case 24 replaces the holder's list with each entry's vocab, in the same order.
                holder.vocabs = entries.map { it.vocab }
                return Unit
            }
            25 -> {
                val leitnerId = (input as SavedStateHandle).get<String>("LEITNER_ID")
                if (leitnerId != null) {
                    (captured as LeitnerViewModel).leitnerId.update { leitnerId.toInt() }
                }
                return Unit
            }
            26 -> {
                val items = input as List<Any?>
                (captured as LeitnerListViewModel).uiState.update { it.copy(items = items) }
                return Unit
            }
            27 -> {
                val state = input as VocabCourseState
                (captured as VocabCourseViewModel).uiState.update {
                    // Positional arguments, so their order must match the copy parameters: words,
                    // course, loading, completed.
                    it.copy(state.words, state.course, state.loading, state.completed)
                }
                return Unit
            }
            28 -> {
                val words = input as List<Any?>
                (captured as LeitnerResultViewModel).uiState.update { it.copy(words = words) }
                return Unit
            }
            else -> {
                val step = input as Step
                // Any index not listed, including 5 in create: with a captured index of 3, a
                // CompletedStep at 2 gives true, one at 4 gives false, and any step that is not
                // completed gives false.
                return step is CompletedStep && step.index <= (captured as Step).index
            }
        }
    }
}

/** A stored task as the downloads list shows it (kind 8), and as DownloadQueue keeps the task it runs. */
fun toDownloadItem(record: DownloadRecord): DownloadItem = run {
    val id = record.id
    val url = record.url
    val courseItemType = record.courseItemType
    val status = record.status
    // Integer percent: 512 of 2048 bytes gives 25, and a total of zero or less gives 0.
    val percent = if (record.totalBytes > 0L) {
        (record.downloadedBytes * 100.0f / record.totalBytes).toInt()
    } else {
        0
    }
    val progress = DownloadProgress(
        formatBytes(record.downloadedBytes),
        formatBytes(record.totalBytes),
        percent,
        status
    )
    // The time of mapping, not a time stored in the record.
    val createdAt = System.currentTimeMillis()
    val course = if (record.courseItemType == CourseItemType.COURSE) {
        // A missing or non-numeric course id becomes -1.
        Course(courseId = record.courseId?.toIntOrNull() ?: -1)
    } else {
        null
    }
    // Only the object matching courseItemType is built; for game types, course, story, dictation
    // and speaking all stay null.
    val story = if (record.courseItemType == CourseItemType.STORY) {
        // Story, dictation and speaking use an empty id when courseId is null.
        Story(story_id = record.courseId ?: "")
    } else {
        null
    }
    val dictation = if (record.courseItemType == CourseItemType.DICTATION) {
        Dictation(dictation_id = record.courseId ?: "")
    } else {
        null
    }
    val speaking = if (record.courseItemType == CourseItemType.SPEAKING) {
        Speaking(speaking_id = record.courseId ?: "")
    } else {
        null
    }
    // Only the three listed game types get a Game; every other type gets null.
    val game = when (record.courseItemType) {
        CourseItemType.SNAKES_AND_LADDERS -> Game(type = GameType.SNAKES_AND_LADDERS)
        CourseItemType.NORSARIO -> Game(type = GameType.NORSARIO)
        CourseItemType.ARMAN -> Game(type = GameType.ARMAN)
        else -> null
    }
    // Positional arguments, so their order must match DownloadItem's constructor.
    DownloadItem(id, url, courseItemType, course, story, dictation, speaking, game, progress, createdAt)
}
