/*
 * Runs one of thirty small coroutine bodies through a single SuspendLambda class, with the integer
 * kind choosing the body. A caller builds an instance holding a kind, a receiver and a savedValue,
 * then starts it through invoke. invoke calls create to make a fresh copy with the same kind and
 * fields, and runs that copy's invokeSuspend. Each body is a label-driven state machine: label 0
 * starts the work, and a non-zero label resumes after the one suspending call that body makes.
 * savedValue either carries an input from the start or holds a value that must survive across a
 * suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.conversation
import c0.*

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.adapters.StateWrapper
import app.adapters.StepState
import app.answers.Answer
import app.callbacks.DoneCallback
import app.callbacks.ToggleCallback
import app.challenge.ChallengeStateTask
import app.challenge.ChallengeTask
import app.challenge.SectionChallengeViewModel
import app.compare.RelevanceComparator
import app.course.detail.CourseDetailViewModel
import app.course.overview.CourseOverviewViewModel
import app.data.PreferenceFlow
import app.database.StoreImpl
import app.difficulty.Difficulty
import app.difficulty.updates.DifficultyUpdate
import app.download.Downloader
import app.home.HomeTab
import app.home.HomeUiState
import app.home.HomeViewModel
import app.jobs.JobRunner
import app.leitner.LeitnerViewModel
import app.leitner.tasks.LeitnerToggleTask
import app.lesson.LessonViewModel
import app.level.LevelViewModel
import app.media.MediaItem
import app.model.PracticeResult
import app.offline.OfflineContent
import app.offline.OfflineContentViewModel
import app.player.LessonPlayer
import app.practice.PracticeViewModel
import app.preferences.PreferencesStore
import app.profile.ProfileViewModel
import app.profile.model.ProfileUpdate
import app.repository.ProgressRepository
import app.repository.PronunciationDownload
import app.repository.SubmitStartAction
import app.repository.SubmitTask
import app.repository.UserAction
import app.request.RequestRunner
import app.reset.ResetProgressUiState
import app.reset.ResetProgressViewModel
import app.search.SearchUiState
import app.search.SearchViewModel
import app.sort.QueryRelevance
import app.state.ResultListener
import app.stats.StatsViewModel
import app.storage.DataStores
import app.storage.updates.LevelUpdate
import app.submission.SubmitViewModel
import app.tasks.LaunchedTask
import app.util.AppUtils
import app.word.WordUiState
import app.word.WordViewModel
import com.melritia.shiva.model.content.Word
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import androidx.compose.material.DrawerState
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

/**
 * Suspend lambda shared by many call sites: [kind] selects the body that runs,
 * [savedValue] and [receiver] hold the values that body works on.
 */
class SuspendLambdaContinuation : SuspendLambda, Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Selects the body in both create and invokeSuspend; 0 through 28 have their own branches, and
     * any other value runs the StateWrapper answer-selection branch, which create re-creates as
     * kind 29.
     */
    val kind: Int
    /**
     * Primary input of the selected body (a view model, state object, repository or similar), cast
     * to the type that body expects each time it is read.
     */
    val receiver: Any?
    var savedValue: Any? = null
    /**
     * Resume point of the state machine: 0 before the first step, then set to 1, 2 or 3 just
     * before a suspending call, so the next invokeSuspend continues at that step; unknown labels
     * throw IllegalStateException.
     */
    var label: Int = 0

    /**
     * Always kind 13: keeps the block to run in savedValue and the k2.d_2 holder in receiver, so
     * the kind 13 branch can later call the block with the holder's b field.
     */
    constructor(block: Function2<*, *, *>, data: k2.d_2, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 13
        this.savedValue = block
        this.receiver = data
    }

    /**
     * Leaves savedValue null; kinds built this way either need no second value or have it filled
     * in afterwards by create.
     */
    constructor(receiver: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
    }

    /**
     * Picked when the second argument's static type is Function0, as for kinds 16 and 22; the
     * function goes into savedValue, where those branches call it.
     */
    constructor(receiver: Any?, extra: Function0<*>?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.savedValue = extra
    }

    /**
     * Argument order is swapped relative to the fields: the first argument becomes savedValue and
     * the second becomes receiver. create passes (savedValue, receiver) in that order, so a copy
     * keeps both fields in their original roles.
     */
    constructor(receiver: Any?, extra: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.savedValue = receiver
        this.receiver = extra
    }

    /**
     * Builds the per-start copy that invoke runs, so label progress never touches the template
     * instance. Most kinds ignore value. Kinds 8, 12, 21, 25 and the fallback kind store it in
     * savedValue, so the lambda's first argument becomes that body's input. The parent
     * continuation becomes the copy's completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val parent = completion as Continuation<Any?>
        when (kind) {
            // Both arguments are typed Any?, so this resolves to the swapping four-argument
            // constructor; savedValue stays savedValue and receiver stays receiver in the copy.
            0 -> return SuspendLambdaContinuation(savedValue, receiver, parent, 0)
            1 -> return SuspendLambdaContinuation(receiver, parent, 1)
            2 -> return SuspendLambdaContinuation(savedValue, receiver, parent, 2)
            3 -> return SuspendLambdaContinuation(savedValue, receiver, parent, 3)
            4 -> return SuspendLambdaContinuation(savedValue, receiver, parent, 4)
            5 -> return SuspendLambdaContinuation(savedValue, receiver, parent, 5)
            6 -> return SuspendLambdaContinuation(receiver, parent, 6)
            7 -> return SuspendLambdaContinuation(savedValue, receiver, parent, 7)
            8 -> {
                // The lambda argument, not the template's savedValue, becomes the input for this
                // kind; for example, the progress Pair used by saveProgress in the kind 8 body.
                val continuation = SuspendLambdaContinuation(receiver, parent, 8)
                continuation.savedValue = value
                return continuation
            }
            9 -> return SuspendLambdaContinuation(savedValue, receiver, parent, 9)
            10 -> return SuspendLambdaContinuation(savedValue, receiver, parent, 10)
            11 -> return SuspendLambdaContinuation(savedValue, receiver, parent, 11)
            12 -> {
                val continuation = SuspendLambdaContinuation(receiver, parent, 12)
                continuation.savedValue = value
                return continuation
            }
            // Casts restore the static types that the kind 13 constructor needs; a savedValue of
            // any other type would fail here with ClassCastException.
            13 -> return SuspendLambdaContinuation(savedValue as Function2<*, *, *>, receiver as k2.d_2, parent)
            14 -> return SuspendLambdaContinuation(receiver, parent, 14)
            15 -> return SuspendLambdaContinuation(savedValue, receiver, parent, 15)
            // The Function0 cast selects the three-argument Function0 constructor, which stores
            // receiver as receiver and the function as savedValue, matching the kind 16 body.
            16 -> return SuspendLambdaContinuation(receiver, savedValue as Function0<*>, parent, 16)
            17 -> return SuspendLambdaContinuation(savedValue, receiver, parent, 17)
            18 -> return SuspendLambdaContinuation(receiver, parent, 18)
            19 -> return SuspendLambdaContinuation(savedValue, receiver, parent, 19)
            20 -> return SuspendLambdaContinuation(savedValue, receiver, parent, 20)
            21 -> {
                val continuation = SuspendLambdaContinuation(receiver, parent, 21)
                continuation.savedValue = value
                return continuation
            }
            22 -> return SuspendLambdaContinuation(receiver, savedValue as Function0<*>, parent, 22)
            23 -> return SuspendLambdaContinuation(savedValue, receiver, parent, 23)
            24 -> return SuspendLambdaContinuation(savedValue, receiver, parent, 24)
            25 -> {
                val continuation = SuspendLambdaContinuation(receiver, parent, 25)
                continuation.savedValue = value
                return continuation
            }
            26 -> return SuspendLambdaContinuation(savedValue, receiver, parent, 26)
            27 -> return SuspendLambdaContinuation(savedValue, receiver, parent, 27)
            28 -> return SuspendLambdaContinuation(savedValue, receiver, parent, 28)
            else -> {
                // Every kind above 28 is rebuilt as kind 29, so an unknown kind and 29 both run
                // the final branch of invokeSuspend.
                val continuation = SuspendLambdaContinuation(receiver, parent, 29)
                continuation.savedValue = value
                return continuation
            }
        }
    }

    /**
     * Each branch first calls result.getOrThrow(), so a failure delivered on start or on
     * resumption is rethrown before any work is done. After a suspending call, the branch returns
     * COROUTINE_SUSPENDED when that call suspended; later the framework calls again with the
     * call's outcome, and label picks the resume path. Most branches end with Unit; kinds 13 and
     * 14 return their inner result as is.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        return when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The index is read fresh from the stored function when the body starts,
                        // not when the instance was built.
                        val index = ((savedValue as Function0<*>).invoke() as Number).toInt()
                        val pagerState = receiver as LazyListState
                        // A negative index skips scrolling entirely. For example, -1 finishes at
                        // once with Unit, and label stays 0.
                        if (index >= 0) {
                            label = 1
                            if (suspendCall(this) { pagerState.scrollToItem(index) } === coroutineSuspended) {
                                return coroutineSuspended
                            }
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            1 -> {
                val viewModel: ConversationViewModel
                val loaded: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        viewModel = receiver as ConversationViewModel
                        val messagesFlow = viewModel.messagesFlow
                        // The view model is kept in savedValue so the label 1 path can recover it
                        // after vc.n_2.s suspends; local variables do not survive the return.
                        savedValue = viewModel
                        label = 1
                        loaded = vc.n_2.s(messagesFlow, this)
                        if (loaded === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> {
                        viewModel = savedValue as ConversationViewModel
                        // On resumption, the value vc.n_2.s produced arrives through result and is
                        // used as if it had been returned directly at label 0.
                        loaded = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null result leaves the view model untouched; only a non-null list reaches
                // showMessages.
                val list = loaded as List<*>?
                if (list != null) {
                    viewModel.showMessages(list)
                }
                Unit
            }
            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Records the PracticeResult held in receiver through the view model's
                        // repository, then finishes once record completes.
                        val practiceRepository = (savedValue as PracticeViewModel).practiceRepository
                        val practiceResult = receiver as PracticeResult
                        label = 1
                        if (practiceRepository.record(practiceResult, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow = savedValue as Flow<Any?>
                        label = 1
                        // Every value the flow emits is written to the ProduceStateScope in
                        // receiver, so the body completes only when the flow itself completes or
                        // is cancelled.
                        if (suspendCall(this) { flow.collect { (receiver as androidx.compose.runtime.ProduceStateScope<Any?>).value = it } } === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            4 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // With no COURSE_ID entry, the body finishes without loading anything.
                        val courseId = (savedValue as SavedStateHandle).get<String>("COURSE_ID")
                        if (courseId != null) {
                            val courseRepository = (receiver as CourseDetailViewModel).courseRepository
                            // The id is stored as a String and parsed with toInt; a non-numeric
                            // value throws NumberFormatException before loadCourse is reached.
                            val id = courseId.toInt()
                            label = 1
                            if (courseRepository.loadCourse(id, this) === coroutineSuspended) {
                                return coroutineSuspended
                            }
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            5 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val viewModel = savedValue as LessonViewModel
                        val context = receiver as Context
                        label = 1
                        // The events flow and a kind 11 LaunchedTask built from the view model and
                        // context are handed to vc.n_2.h; the body finishes when that call
                        // completes.
                        if (vc.n_2.h(viewModel.eventsFlow, LaunchedTask(viewModel, context, null, 11), this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            6 -> {
                val player: LessonPlayer
                val loaded: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val viewModel = receiver as LessonViewModel
                        player = viewModel.player
                        val mediaFlow = viewModel.mediaFlow
                        // The player is kept in savedValue so it is still reachable after vc.n_2.s
                        // resumes at label 1.
                        savedValue = player
                        label = 1
                        loaded = vc.n_2.s(mediaFlow, this)
                        if (loaded === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> {
                        player = savedValue as LessonPlayer
                        loaded = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null media item plays nothing; otherwise its source is passed to the player.
                val item = loaded as MediaItem?
                if (item != null) {
                    player.play(item.source)
                }
                Unit
            }
            7 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Same flow as kind 4, except that the repository comes from a
                        // CourseOverviewViewModel.
                        val courseId = (savedValue as SavedStateHandle).get<String>("COURSE_ID")
                        if (courseId != null) {
                            val courseRepository = (receiver as CourseOverviewViewModel).courseRepository
                            val id = courseId.toInt()
                            label = 1
                            if (courseRepository.loadCourse(id, this) === coroutineSuspended) {
                                return coroutineSuspended
                            }
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            8 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The Pair comes from the lambda argument that create copied into
                        // savedValue, not from the instance that invoke was called on.
                        val progress = savedValue as Pair<*, *>
                        val courseRepository = (receiver as CourseOverviewViewModel).courseRepository
                        label = 1
                        if (courseRepository.saveProgress(progress, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            9 -> {
                // Read before the label switch, because both the start path and the resume path
                // need the view model afterwards.
                val viewModel = savedValue as ResetProgressViewModel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = viewModel.repository
                        label = 1
                        // Deletes through the dao of the concrete StoreImpl; a store of any other
                        // type fails with ClassCastException.
                        if ((repository.dataSource.database.store as StoreImpl).dao.deleteAll(this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val uiState = viewModel.uiState
                // Compare-and-set retry loop: if another writer changes uiState between the read
                // and the swap, the loop rereads and tries again until the reset state is
                // installed.
                while (true) {
                    val value = uiState.value
                    // The DoneCallback runs exactly once, only after the swap to a fresh
                    // ResetProgressUiState succeeds, so listeners see the reset state when
                    // notified.
                    if (uiState.compareAndSet(value, ResetProgressUiState())) {
                        (receiver as DoneCallback).invoke()
                        break
                    }
                }
                Unit
            }
            10 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val listState = savedValue as PagerState
                        // The target page is the MutableState's current numeric value, read when
                        // the body starts; for example, a value of 2 scrolls the pager to page 2.
                        val index = ((receiver as MutableState<Any?>).value as Number).toInt()
                        label = 1
                        if (suspendCall(this) { listState.scrollToPage(index) } === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            11 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val viewModel = savedValue as LeitnerViewModel
                        // A bound reference to the view model's addOrRemoveLeitnerJob property is
                        // passed to JobRunner.runReplacing together with the toggle task.
                        val jobProperty = viewModel::addOrRemoveLeitnerJob
                        val task = LeitnerToggleTask(viewModel, receiver as ToggleCallback, null)
                        label = 1
                        if (JobRunner.runReplacing(this, task, jobProperty) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            12 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val api = savedValue as androidx.datastore.core.InitializerApi<Any?>
                        val migrations = receiver as List<*>
                        label = 1
                        // Builds DataStore's migration initializer from the receiver list and
                        // applies it to the InitializerApi that create took from the lambda
                        // argument.
                        if (suspendCall(this) { androidx.datastore.core.DataMigrationInitializer.getInitializer(migrations as List<androidx.datastore.core.DataMigration<Any?>>).invoke(api) } === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            13 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val block = savedValue as Function2<Any?, Continuation<Any?>, Any?>
                        val value = (receiver as k2.d_2).b
                        label = 1
                        // The block's return value is returned unchecked, so if the block
                        // suspends, COROUTINE_SUSPENDED goes straight to the caller, and on
                        // resumption the label 1 path returns the delivered value as this body's
                        // result.
                        block.invoke(value, this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            14 -> {
                // DataStore's actor (SimpleActor.offer's consumer loop): the library's own step.
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // Whatever runLibraryStep returns, including a suspension marker, is this
                        // body's result; receiver is the only state passed along.
                        return app.coroutine.runLibraryStep(this, "androidx.datastore.core.SimpleActor\$offer\$2", null, receiver)
                    }
                    // On resumption, the delivered value is returned as the result rather than
                    // replaced by Unit.
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            15 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow = savedValue as StateFlow<*>
                        // The task is a ChallengeTask of kind 0 built around the
                        // SectionChallengeViewModel; it is handed to vc.n_2.h together with the
                        // StateFlow from savedValue.
                        val task = ChallengeTask(receiver as SectionChallengeViewModel, null, 0)
                        label = 1
                        if (vc.n_2.h(flow, task, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            16 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val viewModel = receiver as SectionChallengeViewModel
                        val jobProperty = viewModel::resetSectionChallengeJob
                        // The stored Function0 goes into a kind 16 LaunchedTask, which runs
                        // through JobRunner.runReplacing with the resetSectionChallengeJob
                        // property reference.
                        val task = LaunchedTask(viewModel, savedValue as Function0<*>, null, 16)
                        label = 1
                        if (JobRunner.runReplacing(this, task, jobProperty) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            17 -> {
                val loaded: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val levelFlow = (savedValue as LevelViewModel).levelFlow
                        label = 1
                        loaded = vc.n_2.s(levelFlow, this)
                        if (loaded === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    // Resuming after the level lookup continues into the store update below with
                    // the delivered value.
                    1 -> loaded = result.getOrThrow()
                    // Resuming after the store update: nothing remains, so the body ends here
                    // instead of repeating the update.
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val level = loaded as Int?
                if (level != null) {
                    // Runs only for a non-null level. For example, level 3 writes LevelUpdate(3,
                    // null, 2, false) to the level store of the Context held in receiver.
                    val store = DataStores.levelStore(receiver as Context)
                    val update = LevelUpdate(level, null, 2, false)
                    label = 2
                    if (store.d(update, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                Unit
            }
            18 -> {
                val viewModel = receiver as SearchViewModel
                val query: String
                val words: Any?
                if (label == 2) {
                    query = savedValue as String
                    words = result.getOrThrow()
                } else {
                    val loadedQuery: Any?
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            label = 1
                            loadedQuery = vc.n_2.s(viewModel.queryFlow, this)
                            if (loadedQuery === coroutineSuspended) {
                                return coroutineSuspended
                            }
                        }
                        1 -> loadedQuery = result.getOrThrow()
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    query = loadedQuery as String
                    // Saved before getWords, so the query survives a suspension at label 2 and can
                    // still drive the ranking.
                    savedValue = query
                    label = 2
                    words = viewModel.wordRepository.getWords(this)
                    if (words === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                val list = words as List<*>
                val relevance = QueryRelevance(query)
                // Ranks the words against the query by way of QueryRelevance and
                // RelevanceComparator; sortedWith returns a new list and leaves the loaded one
                // untouched.
                val sorted = list.sortedWith(RelevanceComparator(relevance, 3))
                val uiState = viewModel.uiState
                // Retries until the compare-and-set succeeds, so a concurrent change to other
                // fields of SearchUiState is reread and kept, not overwritten.
                while (true) {
                    val value = uiState.value
                    if (uiState.compareAndSet(value, (value as SearchUiState).copy(sorted))) {
                        break
                    }
                }
                Unit
            }
            19 -> {
                val viewModel = savedValue as WordViewModel
                val loaded: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        loaded = vc.n_2.s(viewModel.wordFlow, this)
                        if (loaded === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> loaded = result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null word ends the body with nothing played or spoken.
                val word = loaded as Word?
                if (word != null) {
                    val usPronunciation = word.us_pronunciation
                    val voice = (viewModel.uiStateHolder.state.value as WordUiState).voice
                    // A cached or downloaded recording is used only when both the US pronunciation
                    // and a selected voice exist; otherwise the word text goes to the speaker.
                    if (usPronunciation != null && voice != null) {
                        val downloader = receiver as Downloader
                        // label is set to 2 before the branch, so if the download suspends,
                        // resumption takes the label 2 path and ends the body.
                        label = 2
                        val context = viewModel.contextRef.get()
                        // Play the cached file if present, otherwise download it first.
                        val outcome: Any? = if (context != null) {
                            val path = AppUtils.pronunciationPath(usPronunciation, context, voice)
                            if (path != null) {
                                // An existing file plays at once with no suspension. A missing
                                // file starts a PronunciationDownload that uses this instance as
                                // its completion.
                                if (File(path).exists()) {
                                    viewModel.playFile(path, word.word)
                                    Unit
                                } else {
                                    // The download body is stepped once directly; a non-suspended
                                    // outcome is turned into Unit, and only the suspension marker
                                    // travels up.
                                    val downloaded = PronunciationDownload(viewModel, word, downloader, usPronunciation, voice, this)
                                        .invokeSuspend(Result.success(Unit))
                                    if (downloaded !== coroutineSuspended) Unit else downloaded
                                }
                            } else {
                                Unit
                            }
                        } else {
                            Unit
                        }
                        if (outcome === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    } else {
                        // Reached when either the pronunciation or the voice is null, even if the
                        // word otherwise has audio.
                        viewModel.speaker.speak(word.word)
                    }
                }
                Unit
            }
            20 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val statsFlow = (savedValue as StatsViewModel).statsFlow
                        // The task is a ChallengeStateTask of kind 10 around the
                        // ProgressRepository; it is passed with the stats flow to vc.n_2.h.
                        val task = ChallengeStateTask(receiver as ProgressRepository, null, 10)
                        label = 1
                        if (vc.n_2.h(statsFlow, task, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            21 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val current = savedValue as Difficulty
                        val store = receiver as PreferencesStore
                        label = 1
                        // Entries are ordered by ordinal, so this picks the entry right after
                        // current. For example, ordinal 1 gives ordinal 2.
                        val next = Difficulty.entries.firstOrNull { it.ordinal > current.ordinal }
                        // At the last entry there is no later one, so the current difficulty is
                        // written again unchanged.
                        val target = next ?: current
                        if (store.update(DifficultyUpdate(target, 11), this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            22 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val target = receiver as DrawerState
                        label = 1
                        // The stored function runs after the drawer has finished closing, both
                        // when close returns directly and after resumption; if close throws, the
                        // function is skipped.
                        if (suspendCall(this) { target.close() } === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (savedValue as Function0<*>).invoke()
                Unit
            }
            23 -> {
                // Defaults to showing the game tab, and it stays true when no stored preference is
                // found.
                var showGame = true
                val stored: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val data = DataStores.settingsStore(savedValue as Context).data
                        val flow = PreferenceFlow(data, 14)
                        label = 1
                        stored = vc.n_2.s(flow, this)
                        if (stored === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> stored = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val flag = stored as Boolean?
                if (flag != null) {
                    // A stored false hides the game tab; a null result keeps the default.
                    showGame = flag
                }
                val uiState = (receiver as HomeViewModel).uiState
                while (true) {
                    val value = uiState.value
                    val state = value as HomeUiState
                    // Every HomeTab entry is kept when the flag is true; otherwise every entry
                    // except GAME is kept, in the original order.
                    val tabs = if (showGame) {
                        HomeTab.entries
                    } else {
                        HomeTab.entries.filter { it != HomeTab.GAME }
                    }
                    // Only the tabs field changes; the rest of HomeUiState is taken from the value
                    // read in this loop pass, and a failed swap rereads it.
                    if (uiState.compareAndSet(value, state.copy(tabs = tabs))) {
                        break
                    }
                }
                Unit
            }
            24 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val actionRepository = (savedValue as HomeViewModel).actionRepository
                        val action = receiver as UserAction
                        label = 1
                        // Submits the UserAction held in receiver through the HomeViewModel's
                        // action repository, then finishes once that call completes.
                        if (actionRepository.submit(action, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            25 -> {
                // Tracks the popup position once per frame while the scope is active: the popup's own frame poll
                // (pollForLocationOnScreenChange), which the inlined copy here is replaced by.
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = savedValue as CoroutineScope
                        val popup = receiver as androidx.compose.ui.window.PopupLayout
                        label = 1
                        // The loop checks the scope once per pass, so it ends only after the scope
                        // becomes inactive or the frame wait throws on cancellation.
                        if (suspendCall(this) {
                                while (scope.isActive) {
                                    androidx.compose.ui.platform.withInfiniteAnimationFrameNanos { popup.pollForLocationOnScreenChange() }
                                }
                            } === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            26 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val profileRepository = (savedValue as ProfileViewModel).profileRepository
                        val update = receiver as ProfileUpdate
                        label = 1
                        // Saves the ProfileUpdate held in receiver through the ProfileViewModel's
                        // repository, then finishes once that call completes.
                        if (profileRepository.save(update, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            27 -> {
                val viewModel = savedValue as SubmitViewModel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // When canSubmit is false, nothing is sent and the body finishes with Unit
                        // at label 0.
                        if (viewModel.canSubmit.state.value as Boolean) {
                            val submitter = viewModel.submitter
                            val text = viewModel.input.state.value as String
                            val listener = receiver as ResultListener
                            label = 1
                            // The input text and the ResultListener go into a SubmitTask,
                            // alongside a SubmitStartAction, and all of it runs in the submitter's
                            // own scope through RequestRunner.runRequest.
                            val outcome = RequestRunner.runRequest(
                                submitter.scope, null, SubmitStartAction(submitter, 1), null,
                                SubmitTask(submitter, text, listener, null, 2), null, this, 21
                            )
                            if (outcome === coroutineSuspended) {
                                return coroutineSuspended
                            }
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            28 -> {
                val viewModel = receiver as OfflineContentViewModel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val content = savedValue as OfflineContent
                        val primary = content.primaryResource
                        // Only the first non-null resource in the order primary, secondary,
                        // fallback is downloaded, each with its own downloader; with none present,
                        // the body ends without downloading.
                        if (primary != null) {
                            val downloader = viewModel.primaryDownloader
                            label = 1
                            if (downloader.download(primary.download_url, this) === coroutineSuspended) {
                                return coroutineSuspended
                            }
                        } else {
                            val secondary = content.secondaryResource
                            if (secondary != null) {
                                val downloader = viewModel.secondaryDownloader
                                label = 2
                                if (downloader.download(secondary.download_url, this) === coroutineSuspended) {
                                    return coroutineSuspended
                                }
                            } else {
                                val fallback = content.fallbackResource
                                if (fallback != null) {
                                    val downloader = viewModel.fallbackDownloader
                                    label = 3
                                    if (downloader.download(fallback.download_url, this) === coroutineSuspended) {
                                        return coroutineSuspended
                                    }
                                }
                            }
                        }
                    }
                    // Each download sets its own label, but all three resume the same way: rethrow
                    // a failure, otherwise finish.
                    1, 2, 3 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            else -> {
                val state = receiver as StateWrapper
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The answer is applied before the step is read, so the scroll targets the
                        // step from the state after the selection.
                        state.selectAnswer(savedValue as Answer)
                        val step = (state.stateHolder.state.value as StepState).step
                        label = 1
                        // Scrolls the wrapper's list state to the step read above; the body
                        // finishes when the scroll completes.
                        if (AppUtils.scrollToStep(state.listState, step, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
        }
    }

    /**
     * Each call works on a fresh copy from create, so repeated or concurrent invocations never
     * share a label. The copy starts with a successful Unit result, and its first return value,
     * possibly COROUTINE_SUSPENDED, goes back to the caller.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as SuspendLambdaContinuation).invokeSuspend(Result.success(Unit))
    }
}
