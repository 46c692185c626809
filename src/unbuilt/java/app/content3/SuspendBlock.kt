/*
 * Runs many unrelated suspend lambdas through one SuspendLambda subclass: the stateSelector fixed
 * per instance picks the branch of invokeSuspend, and savedValue, receiver and extra hold that
 * branch's captured values and, for some selectors, the invoke argument. invoke builds a fresh
 * instance through create and starts it with a Unit result. Each branch is a state machine keyed
 * by label: before a suspending call it sets label and stores any local it needs later in
 * savedValue or receiver. It then returns COROUTINE_SUSPENDED, and on resume it reads those slots
 * back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.content3
import c0.*

import android.content.Context
import app.callbacks.Callback5
import app.cases.Adapter2
import app.leitner.CaseDispatcher
import app.challenge.ui.ChallengeViewModel
import app.challenge.ui.Ctx2
import app.collect.ForwardingCollector
import app.shiva.core.CommonUtilsKt
import app.course.section.CourseViewModel
import app.course.ui.CollectBlock
import app.data.NavRoute
import app.data.SpeechUiStateHolder
import app.data.query.QueryBlock
import app.shiva.navigation.LambdaDispatcher
import app.game.FindMode
import app.ui8.GrammarViewModel
import app.jobs.JobsKt
import app.kind.SectionKind
import app.leitner.LeitnerDetailState
import vocab.leitner.LeitnerDetailUiState
import vocab.leitner.LeitnerViewModel
import app.leitner.section.LeitnerSection
import app.lesson.state.SelectedDictateWord
import app.levels.GamePlayViewModel
import app.loader.Suspend0
import app.model.ChallengeStatus
import app.navigation.NavLambda
import app.di.NavigationCallback
import app.navigation2.NavRouteAction
import presets.ProfileStore
import app.leitner.MappingCollector
import app.repository.ActionRepository
import app.screen.ScreenAction
import app.screen.VM
import app.screens.DashboardViewModel
import app.section.CourseSection
import app.speaking.AnswerMatcher
import app.speaking.SpeakingSentenceState
import app.speaking.SpeakingViewModel
import app.speaking.state.SpeakingState
import app.speech.SpeechViewModelHolder
import app.speech.engine.SpeechEngine
import app.speech.state.SpeechUiState
import app.store.DownloadLeitner
import app.sync2.PronunciationHandler
import app.ui.callback.ActionCallback
import app.ui.actions.CollectSettingsLambda
import app.ui.callback.LifecycleAction
import app.util.Utils
import app.coroutine.runLibraryStep
import com.melritia.shiva.model.content.CourseDetail
import com.melritia.shiva.model.content.SpeakingContent
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CompletableDeferred
import kotlin.reflect.KMutableProperty0
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.Lifecycle
import androidx.compose.material.BottomSheetScaffoldState

// Merged coroutine lambdas; stateSelector picks the body that invokeSuspend runs.
class SuspendBlock private constructor(
        val stateSelector: Int,
        completion: Continuation<Any?>?,
        var savedValue: Any?,
        var receiver: Any?,
        val extra: Any?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the running branch: 0 means not yet started, and each branch sets it to the
     * step it will re-enter before calling anything that may suspend. A label a branch does not
     * expect makes that branch throw IllegalStateException.
     */
    var label: Int = 0

    /**
     * Selector 21 stores the block in receiver and the property in extra, so branch 21 runs the
     * block and afterwards sets the property to null.
     */
    constructor(
            completion: Continuation<Any?>?,
            block: Function2<*, *, *>,
            slot: KMutableProperty0<Any?>
    ) : this(21, completion, null, block, slot)

    /**
     * Selector 4 keeps the Lifecycle in receiver and the action in extra. Branch 4 passes them to
     * the repeat-on-lifecycle step with STARTED between them.
     */
    constructor(
            lifecycle: Lifecycle,
            action: LifecycleAction,
            completion: Continuation<Any?>?
    ) : this(4, completion, null, lifecycle, action)

    /**
     * Leaves savedValue and receiver null. It is used by selectors 13, 15, 26 and 28, whose
     * branches read their captured object from extra and, for 13 and 15, the invoke argument from
     * savedValue.
     */
    constructor(
            extra: Any?,
            completion: Continuation<Any?>?,
            stateSelector: Int
    ) : this(stateSelector, completion, null, null, extra)

    /**
     * savedValue starts null here. create fills it afterwards with the invoke argument for
     * selectors 0, 2, 3, 7, 8, 11, 18, 22 and 25, but leaves it null for 5, 12 and 16.
     */
    constructor(
            receiver: Any?,
            extra: Any?,
            completion: Continuation<Any?>?,
            stateSelector: Int
    ) : this(stateSelector, completion, null, receiver, extra)

    /**
     * Carries all three slots through unchanged. Selectors using it (1, 9, 10, 17, 19, 20, 23, 24,
     * 27 and the fallback) take every input from the captured values and ignore the invoke
     * argument.
     */
    constructor(
            savedValue: Any?,
            receiver: Any?,
            extra: Any?,
            completion: Continuation<Any?>?,
            stateSelector: Int
    ) : this(stateSelector, completion, savedValue, receiver, extra)

    /**
     * Selector 14 keeps the DataStore in receiver and the transform in extra, so branch 14 can
     * call updateData on one with the other.
     */
    constructor(
            store: androidx.datastore.core.DataStore<*>,
            block: Function2<*, *, *>,
            completion: Continuation<Any?>?
    ) : this(14, completion, null, store, block)

    /**
     * Selector 6 keeps the deferred in receiver and the block in extra. Branch 6 passes both,
     * after savedValue, to the runBlockingUninterruptible step.
     */
    constructor(
            deferred: CompletableDeferred<Any?>,
            block: Function2<*, *, *>,
            completion: Continuation<Any?>?
    ) : this(6, completion, null, deferred, block)

    /**
     * Builds the instance that actually runs, so each invoke starts from label 0 with its own
     * slots. The groups differ only in which slots are copied and whether value overwrites
     * savedValue.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The cast lets every constructor take the completion as Continuation<Any?>; the
        // completion receives this lambda's final result.
        val continuation = completion as Continuation<Any?>
        // For example, selector 18 invoked with FindMode.FIND_MAIN_WORD yields a copy whose
        // savedValue is that mode. Selector 1 instead keeps its captured savedValue, the VM,
        // whatever value is passed.
        return when (stateSelector) {
            // These selectors read the invoke argument in their branch, such as a scope, a
            // FindMode or a course name, so value is written into the new instance's savedValue.
            0, 2, 3, 7, 8, 11, 18, 22, 25 ->
                    SuspendBlock(receiver, extra, continuation, stateSelector).also { it.savedValue = value }
            // These branches never read an invoke argument, so value is dropped and the captured
            // savedValue is reused.
            1, 9, 10, 17, 19, 20, 23, 24, 27 ->
                    SuspendBlock(savedValue, receiver, extra, continuation, stateSelector)
            // The typed constructor re-applies selector 4; value becomes savedValue, the first
            // argument handed to the library step.
            4 -> SuspendBlock(receiver as Lifecycle, extra as LifecycleAction, continuation)
                    .also { it.savedValue = value }
            // savedValue stays null for these selectors. Branch 5 later uses it to hold the Ref
            // across suspension, and branch 16 to hold the view model.
            5, 12, 16 -> SuspendBlock(receiver, extra, continuation, stateSelector)
            // Same pattern as selector 4: typed fields go back through the dedicated constructor
            // and value goes into savedValue.
            6 -> SuspendBlock(receiver as CompletableDeferred<Any?>, extra as Function2<*, *, *>, continuation)
                    .also { it.savedValue = value }
            // Here value is the collector (13) or the list of ids (15). The captured object lives
            // in extra, and receiver starts null.
            13, 15 -> SuspendBlock(extra, continuation, stateSelector).also { it.savedValue = value }
            // value is placed in savedValue, though branch 14 itself reads only receiver and
            // extra.
            14 -> SuspendBlock(receiver as androidx.datastore.core.DataStore<*>, extra as Function2<*, *, *>, continuation)
                    .also { it.savedValue = value }
            // value is the CoroutineScope that branch 21 passes to the block as its receiver
            // argument.
            21 -> SuspendBlock(continuation, receiver as Function2<*, *, *>, extra as KMutableProperty0<Any?>)
                    .also { it.savedValue = value }
            // Only extra is captured: the transition state (26) or the speaking view model (28).
            // value is ignored.
            26, 28 -> SuspendBlock(extra, continuation, stateSelector)
            else -> SuspendBlock(savedValue, receiver, extra, continuation, 29)
        }
    }

    /**
     * p2 is the completion. The new instance is started at once with a successful Unit result,
     * which every branch's step 0 checks with getOrThrow.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
            (create(p1, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))

    /**
     * result is the outcome of the call that last suspended. Each branch either returns
     * COROUTINE_SUSPENDED, or returns its value, which completes the completion given to create.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Every branch except 0 and 5 rejects an unexpected label with the same
        // IllegalStateException.
        when (stateSelector) {
            0 -> {
                // Room's clear of all tables (an IMMEDIATE transaction clearing the named tables, then a WAL
                // checkpoint and VACUUM outside any transaction, then the invalidation tracker's notice), copied
                // from the library: the library's own RoomDatabase.performClear (protected; no foreign-key step
                // in this copy).
                result.getOrThrow()
                // performClear is looked up by name through app.work.privateMethod and invoked on
                // the RoomDatabase in receiver, with false and the table names held in extra.
                app.work.privateMethod(androidx.room.RoomDatabase::class.java, "performClear")
                    .invoke(receiver as androidx.room.RoomDatabase, false, extra as Array<String>)
                // The branch finishes in one step without suspending, so label is never read.
                return Unit
            }
            1 -> {
                // Performs one repository action for a screen: savedValue is the VM, receiver the
                // ScreenAction and extra the ActionCallback.
                when (label) {
                    0 -> {
                        // getOrThrow rethrows a failure passed in at start; on this first step it
                        // carries only Unit.
                        result.getOrThrow()
                        // Only actionRepository is read from the VM. Nothing else from it is kept
                        // across the suspension.
                        val repository: ActionRepository = (savedValue as VM).actionRepository
                        // label is set before the call, so a resume after suspension lands in the
                        // step-1 branch below.
                        label = 1
                        // When perform finishes without suspending, control falls through to
                        // return Unit; otherwise resumption re-enters with label 1.
                        if (repository.perform(receiver as ScreenAction, extra as ActionCallback, this) ===
                                        COROUTINE_SUSPENDED
                        )
                                // The continuation passed to perform is this object, so perform's
                                // completion calls back into invokeSuspend.
                                return COROUTINE_SUSPENDED
                    }
                    // A failure from perform is rethrown here and fails the whole lambda.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached either directly or after resumption; the action's own return value is
                // dropped.
                return Unit
            }
            2 -> {
                // Material3's anchored drag: the block runs in the state's drag scope on the latest anchors (AnchoredDraggableState.anchoredDrag): the library's own step (its inlined copy is in SuspendBlockLibraryCopies.kt).
                when (label) {
                    // label moves to 1 before the step runs, so a resume returns the step's result
                    // unchanged.
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // The step's return value, COROUTINE_SUSPENDED or a result, is returned as
                        // is, making it this lambda's result.
                        return runLibraryStep(this, "androidx.compose.material3.internal.AnchoredDraggableState\$anchoredDrag\$2\$2", savedValue, receiver, extra)
                    }
                    // After suspension the resumed value passes straight through as the lambda's
                    // result.
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            3 -> {
                // Material3's anchored drag toward a target: the block runs on the latest anchors and target (AnchoredDraggableState.anchoredDrag): the library's own step (its inlined copy is in SuspendBlockLibraryCopies.kt).
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // Arguments go in slot order: savedValue, receiver, extra.
                        return runLibraryStep(this, "androidx.compose.material3.internal.AnchoredDraggableState\$anchoredDrag\$4\$2", savedValue, receiver, extra)
                    }
                    // The resumed value is returned, or its failure rethrown, by getOrThrow.
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            4 -> {
                // Lifecycle's repeatOnLifecycle: the action runs each time the lifecycle reaches the state, on the main dispatcher (R8 fixed the state; STARTED taken): the library's own step (its inlined copy is in SuspendBlockLibraryCopies.kt).
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // The lifecycle state is passed as a fixed constant, STARTED, between the
                        // Lifecycle and the action.
                        return runLibraryStep(this, "androidx.lifecycle.RepeatOnLifecycleKt\$repeatOnLifecycle\$3", savedValue, receiver, androidx.lifecycle.Lifecycle.State.STARTED, extra)
                    }
                    // Completion of the repeat step completes this lambda with the same value.
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            5 -> {
                // Branch 5 loads a value with a Suspend0 and writes it into the Ref.ObjectRef
                // captured in receiver.
                val ref: Ref.ObjectRef<Any?>
                val value: Any?
                when (label) {
                    // On the first pass the Ref comes straight from receiver. It is also stored in
                    // savedValue because receiver is not read after resumption.
                    0 -> {
                        result.getOrThrow()
                        ref = receiver as Ref.ObjectRef<Any?>
                        val fn = extra as Suspend0
                        savedValue = ref
                        label = 1
                        // load gets this as continuation; a value returned without suspending is
                        // used immediately below.
                        value = fn.load(this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // Resumed path: the Ref comes back from savedValue, and the loaded value is
                    // the resumption result.
                    1 -> {
                        ref = savedValue as Ref.ObjectRef<Any?>
                        // A failed load throws here, so the Ref is never written.
                        value = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Both paths meet here: for example, if load returns "x" directly, element becomes
                // "x" without any suspension.
                ref.element = value
                return Unit
            }
            6 -> {
                // Room's runBlockingUninterruptible: the block's outcome, value or failure, completes the deferred: the library's own step (its inlined copy is in SuspendBlockLibraryCopies.kt).
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // Completing the deferred is left to the library step; this branch only
                        // returns its result.
                        return runLibraryStep(this, "androidx.room.coroutines.RunBlockingUninterruptible_androidKt\$runBlockingUninterruptible\$1\$1", savedValue, receiver, extra)
                    }
                    // The resumed value becomes this lambda's value.
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            7 -> {
                // The recomposer's runner: the block runs with the parent frame clock (Recomposer.recompositionRunner): the library's own step (its inlined copy is in SuspendBlockLibraryCopies.kt).
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // Whatever the runner returns, including COROUTINE_SUSPENDED, is returned
                        // directly.
                        return runLibraryStep(this, "androidx.compose.runtime.Recomposer\$recompositionRunner\$2\$2", savedValue, receiver, extra)
                    }
                    // Resumption returns the runner's final result.
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            8 -> {
                // collectAsState's producer copied from the library (the produce scope is the call argument, the
                // flow and context are captured): each value of the flow becomes the produced state's value,
                // collected in the given context (directly when it is empty).
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val state = savedValue as androidx.compose.runtime.ProduceStateScope<Any?>
                        val ctx = receiver as CoroutineContext
                        val flow = extra as kotlinx.coroutines.flow.Flow<Any?>
                        // The collecting code is wrapped in a suspend lambda so it can be called
                        // with this as its continuation, and its end resumes step 1.
                        val collect: suspend () -> Unit = {
                            if (ctx == EmptyCoroutineContext) {
                                // The flow keeps running until it ends or the coroutine is
                                // cancelled; each emission replaces state.value.
                                flow.collect { state.value = it }
                            } else {
                                kotlinx.coroutines.withContext(ctx) { flow.collect { state.value = it } }
                            }
                        }
                        // Set before collection starts, because the lambda may suspend on its
                        // first collect.
                        label = 1
                        // The suspend lambda is invoked through its raw (Continuation) -> Any?
                        // form, passing this object.
                        if ((collect as (Continuation<Any?>) -> Any?).invoke(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // Reached when the flow completes; a collection failure is rethrown.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The produce scope gets no final value from this branch; its last written value
                // stays.
                return Unit
            }
            9 -> {
                // Starts a click-handling job for a course section: savedValue is the
                // CourseViewModel, receiver the CourseSection and extra the NavigationCallback.
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val viewModel = savedValue as CourseViewModel
                        // The property reference points at the view model's handleItemClickJob,
                        // the job slot that replaceJob receives.
                        val prop = MutableProperty(
                            0, 2, CourseViewModel::class.java,
                            viewModel, "handleItemClickJob",
                            "getHandleItemClickJob()Lkotlinx/coroutines/Job;"
                        )
                        // Builds the CollectBlock (kind 8) from the section, the view model and
                        // the callback, with a null fourth argument.
                        val block = CollectBlock(
                            receiver as CourseSection,
                            viewModel,
                            extra as NavigationCallback,
                            null,
                            8
                        )
                        // Any suspension inside replaceJob resumes at step 1.
                        label = 1
                        // The result of replaceJob is discarded; only suspension matters here.
                        if (JobsKt.replaceJob(this, block, prop) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // A failure in the replacement surfaces here.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Completes with Unit whatever replaceJob returned.
                return Unit
            }
            10 -> {
                // Watches a pager: savedValue is the PagerState, receiver a LambdaDispatcher and
                // extra a MutableIntState.
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val state = savedValue as PagerState
                        // snapshotFlow wraps G.d_2(state, 5) and produces term.
                        val term = snapshotFlow(G.d_2(state, 5))
                        // The ForwardingCollector (kind 12) gets the dispatcher and the int state.
                        val collector = ForwardingCollector(12, receiver as LambdaDispatcher, extra as MutableIntState)
                        label = 1
                        // term.c receives the collector and this continuation; a suspended result
                        // returns early.
                        if (term.c(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // Resumes once term.c finishes.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // No value comes out of the pager branch.
                return Unit
            }
            11 -> {
                // receiver is the GrammarViewModel; savedValue is the invoke argument, the active
                // course name or null.
                val vm = receiver as GrammarViewModel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A null course skips both the title update and the refresh, and the
                        // branch completes at once.
                        val activeCourse = savedValue as String?
                        if (activeCourse != null) {
                            // The name is turned into a display title using the Context in extra
                            // and SectionKind.COURSE.
                            val course = CommonUtilsKt.toDisplayName(
                                activeCourse,
                                extra as Context,
                                SectionKind.COURSE
                            )
                            // The title is set before the refresh, so it is already updated if the
                            // refresh suspends or fails.
                            vm.courseTitle.update(course, false)
                            label = 1
                            // refresh is called on the view model with this continuation and may
                            // suspend.
                            if (GrammarViewModel.refresh(vm, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    // After refresh completes, nothing else runs.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Both the null course path and the refreshed path end here.
                return Unit
            }
            12 -> {
                // Chooses which Leitner detail screen to open for the current word, then calls the
                // NavRouteAction in extra with that state and the word.
                val vm = receiver as LeitnerViewModel
                // word and state are fixed on each path before the shared call that follows the
                // when block.
                val word: String
                // For example, a word with no subscription gives SUBSCRIPTION; a subscribed user
                // with a stored word gives SHOW, and without one FETCH.
                val state: LeitnerDetailState
                when (label) {
                    0 -> {
                        // Start of the first pass; a failed start result is rethrown here.
                        result.getOrThrow()
                        // No item in the current UI state ends the branch without navigating.
                        val item = (vm.uiState.a_5.value as LeitnerDetailUiState).item ?: return Unit
                        // An item whose vocab is null also ends the branch silently.
                        word = item.vocab ?: return Unit
                        // Unsubscribed users get SUBSCRIPTION without touching the database.
                        if (!vm.purchaseState.isSubscribed()) {
                            state = LeitnerDetailState.SUBSCRIPTION
                        } else {
                            // The lookup uses the repository's DAO database.
                            val repository = vm.wordRepository
                            // word is saved so the resume path can rebuild it before navigating.
                            savedValue = word
                            label = 1
                            // X8.M0_2.k0 is called with the database, true, false and
                            // QueryBlock(word, 7); its result is read as a Boolean.
                            val exists = X8.M0_2.k0(this, repository.dao.database, true, false, QueryBlock(word, 7))
                            // If it suspends, the boolean arrives as the resumption result in step
                            // 1.
                            if (exists === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            // A result returned without suspending takes the same SHOW-or-FETCH
                            // choice as the resume path.
                            state = if (exists as Boolean) LeitnerDetailState.SHOW else LeitnerDetailState.FETCH
                        }
                    }
                    // Resume path: word comes back from savedValue.
                    1 -> {
                        // Cast back to String; set only just before the lookup suspended.
                        word = savedValue as String
                        // A failed lookup throws here, so no navigation happens.
                        val exists = result.getOrThrow()
                        // Same mapping as the direct path: true gives SHOW, false gives FETCH.
                        state = if (exists as Boolean) LeitnerDetailState.SHOW else LeitnerDetailState.FETCH
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (extra as NavRouteAction).invoke(state, word)
                // Navigation happens once per run, on whichever path reached it.
                return Unit
            }
            13 -> {
                // DataStore's data flow copied from the library (the current state's value, then the updates): the
                // library's own DataStore.data, collected into this flow's collector.
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Read before the slot is cleared two lines below.
                        val collector = savedValue as kotlinx.coroutines.flow.FlowCollector<Any?>
                        val dataStore = extra as androidx.datastore.core.DataStore<Any?>
                        // Collects the DataStore's data into the collector until the flow ends or
                        // is cancelled.
                        val collect: suspend () -> Unit = { dataStore.data.collect(collector) }
                        // Cleared so this object keeps no reference to the collector while
                        // collecting; nothing later reads it.
                        savedValue = null
                        label = 1
                        // this is the continuation, so completion of the collection resumes step
                        // 1.
                        if ((collect as (Continuation<Any?>) -> Any?).invoke(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // A collection failure is rethrown to the caller.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Returns Unit when collection ends.
                return Unit
            }
            14 -> {
                // DataStore's updateData (the write actor's request and its ack, copied from the library) is the
                // library's own DataStore.updateData with the transform.
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Wrapped in a suspend lambda so it can be started with this as
                        // continuation.
                        val update: suspend () -> Any? = {
                            (receiver as androidx.datastore.core.DataStore<Any?>).updateData(extra as suspend (Any?) -> Any?)
                        }
                        // Set first so a suspended update resumes into the step-1 return.
                        label = 1
                        // The updated value, or COROUTINE_SUSPENDED, is returned unchanged.
                        return (update as (Continuation<Any?>) -> Any?).invoke(this)
                    }
                    // After suspension the new data value is this lambda's result.
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            15 -> {
                // Marks each challenge id in the list as FINISHED with the message "Challenge
                // Skipped", one suspending call per id, in list order.
                val challengeVm: ChallengeViewModel
                // The iterator survives suspension in receiver, so resumption continues with the
                // next id and does not restart.
                val iter: Iterator<*>
                when (label) {
                    0 -> {
                        // First pass: savedValue holds the id list from invoke, and extra the view
                        // model.
                        result.getOrThrow()
                        val ids = savedValue as List<*>
                        challengeVm = extra as ChallengeViewModel
                        // An empty list skips the loop and finishes at once.
                        iter = ids.iterator()
                    }
                    1 -> {
                        // Restores the iterator and view model saved before the last setStatus
                        // call.
                        iter = receiver as Iterator<*>
                        challengeVm = savedValue as ChallengeViewModel
                        // A failed setStatus throws here, so later ids are not processed.
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // For example, with ids [3, 5]: 3 is processed and the coroutine suspends, it
                // resumes with label 1, then 5 is processed.
                while (iter.hasNext()) {
                    // Ids may be any Number and are narrowed with toInt.
                    val course = (iter.next() as Number).toInt()
                    val repository = challengeVm.repository
                    // Both locals are saved before every call, since any iteration may suspend.
                    savedValue = challengeVm
                    receiver = iter
                    label = 1
                    // setStatus runs on the repository's DAO database with this continuation.
                    if (Utils.setStatus(
                            repository.dao.database,
                            course,
                            ChallengeStatus.FINISHED,
                            "Challenge Skipped",
                            this
                        ) ===
                                    COROUTINE_SUSPENDED
                    )
                            // Suspends mid-loop; the remaining ids wait in the saved iterator.
                            return COROUTINE_SUSPENDED
                }
                // All ids are done.
                return Unit
            }
            16 -> {
                // Reloads a challenge course: progress is cleared, the course is reset, its
                // details are loaded and applied, then progress becomes 0 and the callback in
                // extra runs.
                val vm = receiver as ChallengeViewModel
                // Returning from the loading block skips the remaining steps of the block but
                // still reaches setProgress(0) and the callback.
                run loading@{
                    val target: ChallengeViewModel
                    val items: Any?
                    when (label) {
                        // Labels 0 and 1 share the second step, so the details load runs after
                        // both a direct and a resumed reset.
                        0, 1 -> {
                            if (label == 0) {
                                result.getOrThrow()
                                // Progress is cleared before any work starts.
                                vm.setProgress(null)
                                // With no selected course the branch jumps out of the block, so it
                                // never resets or loads.
                                val id = vm.selectedCourse.value ?: return@loading
                                val repository = vm.repository
                                // The view model is saved for the resume path that follows the
                                // reset.
                                savedValue = vm
                                label = 1
                                // repository.reset gets the course id and this continuation.
                                if (repository.reset(id, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                                target = vm
                            } else {
                                // Resumed from reset: the view model is restored from savedValue.
                                target = savedValue as ChallengeViewModel
                                result.getOrThrow()
                            }
                            // courseDetails is passed with this continuation to vc.n_2.s; its
                            // result is the details list.
                            val details = target.courseDetails
                            // Saved again because this second call may also suspend.
                            savedValue = target
                            label = 2
                            // A result returned directly skips step 2.
                            items = vc.n_2.s(details, this)
                            if (items === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        // Resumed after the second call with the list as result.
                        2 -> {
                            target = savedValue as ChallengeViewModel
                            // A failure here propagates and skips setProgress(0) and the callback.
                            items = result.getOrThrow()
                        }
                        else -> throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                    }
                    (items as List<CourseDetail>?)?.forEach { target.updateDetail(it, Adapter2(2)) }
                }
                // Reached after the details are applied, and also when no course is selected.
                vm.setProgress(0)
                (extra as () -> Any?).invoke()
                // Completes after the callback has run.
                return Unit
            }
            17 -> {
                // Replaces the job that adds a word to or removes it from Leitner: savedValue is
                // the LeitnerSection, receiver a Context and extra a Ctx2.
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val section = savedValue as LeitnerSection
                        // The property reference targets the section's addOrRemoveLeitnerJob.
                        val prop = MutableProperty(
                            0, 19, LeitnerSection::class.java,
                            section, "addOrRemoveLeitnerJob",
                            "getAddOrRemoveLeitnerJob()Lkotlinx/coroutines/Job;"
                        )
                        // DownloadLeitner is built from the section, the context and the Ctx2,
                        // with a null last argument.
                        val block = DownloadLeitner(
                            section,
                            receiver as Context,
                            extra as Ctx2,
                            null
                        )
                        label = 1
                        // Same job-replacement call as selector 9, with this block and property.
                        if (JobsKt.replaceJob(this, block, prop) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // Resumes when the replacement finishes.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // No value is returned to the caller.
                return Unit
            }
            18 -> {
                // Handles a FindMode event: only FIND_MAIN_WORD loads the main word first, and
                // every mode is then passed to the function in extra.
                val event: FindMode
                // label 0 is the first pass; label 1 is the resume after loadMainWord; any other
                // label throws.
                if (label == 0) {
                    result.getOrThrow()
                    event = savedValue as FindMode
                    // Any other mode goes straight to the callback without suspending.
                    if (event == FindMode.FIND_MAIN_WORD) {
                        // Saved so the mode is known again after resumption.
                        savedValue = event
                        label = 1
                        // receiver is the GamePlayViewModel.
                        if ((receiver as GamePlayViewModel).loadMainWord(this) === COROUTINE_SUSPENDED)
                                // The callback then waits until the load resumes this lambda.
                                return COROUTINE_SUSPENDED
                    }
                } else if (label != 1) {
                    // Guards against being resumed in an unknown state.
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    // Resumed path: the mode is read back from savedValue.
                    event = savedValue as FindMode
                    // A failed load throws here, so the callback is not called.
                    result.getOrThrow()
                }
                (extra as (Any?) -> Any?).invoke(event)
                // Completes after the callback.
                return Unit
            }
            19 -> {
                // Navigates from the dashboard: savedValue is the DashboardViewModel, receiver the
                // NavRoute and extra a CollectSettingsLambda.
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Only the navigator is taken from the view model.
                        val navigator = (savedValue as DashboardViewModel).navigator
                        label = 1
                        // navigate gets the route, the lambda and this continuation.
                        if (navigator.navigate(
                                receiver as NavRoute,
                                extra as CollectSettingsLambda,
                                this
                            ) ===
                                        COROUTINE_SUSPENDED
                        )
                                // Resumption returns to step 1.
                                return COROUTINE_SUSPENDED
                    }
                    // A navigation failure is rethrown here.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The navigation result is not passed on.
                return Unit
            }
            20 -> {
                // receiver is a LazyListState, savedValue a CoroutineScope, and extra a
                // MutableState.
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val listState = receiver as LazyListState
                        // snapshotFlow over m0.q_2(listState, 9) is passed, with the scope,
                        // vc.a0_2.a(3) and false, to vc.n_2.u.
                        val shared =
                                vc.n_2.u(
                                        snapshotFlow(m0.q_2(listState, 9)),
                                        savedValue as CoroutineScope,
                                        vc.a0_2.a(3),
                                        false
                                )
                        // Set before the call below, which may suspend.
                        label = 1
                        // vc.n_2.h gets the result and a NavLambda (kind 11) over the state in
                        // extra.
                        if (vc.n_2.h(shared, NavLambda(extra as MutableState<Any?>, null, 11), this) === COROUTINE_SUSPENDED)
                                // Suspends until that call resumes this lambda.
                                return COROUTINE_SUSPENDED
                    }
                    // Rethrows any failure of that call.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Completes with Unit.
                return Unit
            }
            21 -> {
                // The property in extra is set to null whenever the block ends: on success, on a
                // synchronous throw and on a failed resumption.
                val slot = extra as KMutableProperty0<Any?>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // savedValue is the scope passed through invoke.
                        val scope = savedValue as CoroutineScope
                        try {
                            // The block runs with the scope and this continuation.
                            val block = receiver as Function2<Any?, Any?, Any?>
                            label = 1
                            // While suspended the slot keeps its value; it is cleared only when
                            // the block ends.
                            if (block.invoke(scope, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } catch (t: Throwable) {
                            // A synchronous failure clears the slot before it is rethrown.
                            slot.set(null)
                            throw t
                        }
                    }
                    1 -> {
                        try {
                            // A failure delivered on resumption is caught so the slot can be
                            // cleared.
                            result.getOrThrow()
                        } catch (t: Throwable) {
                            // Same clearing as the synchronous case, then the failure propagates.
                            slot.set(null)
                            throw t
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Success path: cleared once the block ends.
                slot.set(null)
                return Unit
            }
            22 -> {
                // MotionLayout's drag handling: drag start, drag, end and cancel go to the swipe handler through the drag channel (motionPointerInput): the library's own step (its inlined copy is in SuspendBlockLibraryCopies.kt).
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // The result of the drag-handling step is returned unchanged.
                        return runLibraryStep(this, "androidx.constraintlayout.compose.MotionDragHandlerKt\$motionPointerInput\$2\$2\$1", savedValue, receiver, extra)
                    }
                    // The resumed value is this lambda's value.
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            23 -> {
                // After sc.A_2.k with 2000L, the sheet collapses only if the word in savedValue
                // still equals the selected word's correctWord.
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // Step 1 waits for this call; a direct return falls through to the word
                        // check.
                        if (sc.A_2.k(2000L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // Resumed after that call; the check follows.
                    1 -> result.getOrThrow()
                    // Step 2 is the resume after the collapse has been started.
                    2 -> {
                        result.getOrThrow()
                        // The collapse suspended and has now finished, so nothing is left to do.
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The word being checked, captured when the lambda was built.
                val word = savedValue as String
                // extra is a State holding the selected dictation word, or null.
                val selectedWord = (extra as State<Any?>).value as SelectedDictateWord?
                if (word != selectedWord?.correctWord) return Unit
                // receiver is the BottomSheetScaffoldState.
                val sheet = (receiver as BottomSheetScaffoldState).bottomSheetState
                // Set before the collapse so a suspended collapse resumes into the label-2 return.
                label = 2
                val collapse: suspend () -> Unit = { sheet.collapse() }
                // collapse gets this as its continuation.
                if ((collapse as (Continuation<Any?>) -> Any?).invoke(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                // Reached when the collapse finishes without suspending.
                return Unit
            }
            24 -> {
                // Fetches a word: savedValue is a SpeechViewModelHolder, receiver the word String
                // and extra a NavRouteAction handed to fetchWord.
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Only the holder's wordRepository is used.
                        val repository = (savedValue as SpeechViewModelHolder).wordRepository
                        label = 1
                        // fetchWord gets the word, the action and this continuation.
                        if (repository.fetchWord(
                                receiver as String,
                                extra as NavRouteAction,
                                this
                            ) ===
                                        COROUTINE_SUSPENDED
                        )
                                // Resumption goes to step 1.
                                return COROUTINE_SUSPENDED
                    }
                    // A fetch failure is rethrown.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // fetchWord's result is not returned.
                return Unit
            }
            25 -> {
                // InfiniteTransition.run's frame loop: each frame advances the transition's animations (tooling override kept): the library's own step (its inlined copy is in SuspendBlockLibraryCopies.kt).
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // The step's own result is returned directly.
                        return runLibraryStep(this, "androidx.compose.animation.core.InfiniteTransition\$run\$1\$1", savedValue, extra, receiver)
                    }
                    // Resumption returns the step's final value.
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            26 -> {
                // SeekableTransitionState's settle step copied from the library (under its mutex the current state
                // becomes the target and a waiting composition resumes): the library's own snapTo(targetState).
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Cast with Any? as the state type, as snapTo and targetState are used
                        // generically.
                        val transition = extra as androidx.compose.animation.core.SeekableTransitionState<Any?>
                        // snapTo is given the transition's current targetState.
                        val settle: suspend () -> Unit = { transition.snapTo(transition.targetState) }
                        // Set first; a suspended snapTo resumes into step 1.
                        label = 1
                        // Invoked with this as continuation through the raw function form.
                        if ((settle as (Continuation<Any?>) -> Any?).invoke(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // A failure in snapTo is rethrown.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Completes after the snap finishes.
                return Unit
            }
            27 -> {
                // Opens or closes the sheet: extra holds the current sentence, savedValue the
                // BottomSheetScaffoldState, receiver the pause flag.
                val word = extra as MutableState<Any?>
                // Read outside the when, on both the first pass and the resume.
                val searchState = savedValue as BottomSheetScaffoldState
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The flag's value is cast to Boolean; a null value would fail the cast.
                        val showPause = receiver as MutableState<Any?>
                        // Pause shown, no current sentence, or an answered sentence all collapse the sheet
                        // (R8's a); only an unanswered sentence (null or NOT_ANSWERED state) expands it (b).
                        if (showPause.value as Boolean) {
                            // Each outcome uses its own label, though all four resume the same
                            // way.
                            label = 1
                            // callFromFrame gets this and a lambda that collapses the sheet.
                            if (callFromFrame(this) { searchState.bottomSheetState.collapse() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } else if (word.value == null) {
                            // A null sentence also collapses the sheet.
                            label = 2
                            if (callFromFrame(this) { searchState.bottomSheetState.collapse() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } else {
                            // A null answerState goes to the expand branch.
                            val answerState = (word.value as SpeakingSentenceState?)?.answerState
                            if (answerState != null && answerState != SpeakingState.NOT_ANSWERED) {
                                // An answer state other than NOT_ANSWERED collapses the sheet.
                                label = 3
                                if (callFromFrame(this) { searchState.bottomSheetState.collapse() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            } else {
                                // Only this branch expands the sheet.
                                label = 4
                                if (callFromFrame(this) { searchState.bottomSheetState.expand() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    // All four resume points just check the result; the action is already done.
                    1, 2, 3, 4 -> result.getOrThrow()
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                // Reached when the sheet call finishes, directly or after resumption.
                return Unit
            }
            28 -> {
                // Loads answers, matches them to the current sentence and updates the answer
                // state. It then sets up the engine and logs "speaking_reset".
                val viewModel = extra as SpeakingViewModel
                // Labels 0 and 1 share the matching step; label 2 resumes after the state update.
                if (label == 0 || label == 1) {
                    val stateHolder: SpeechUiStateHolder
                    val matcher: AnswerMatcher
                    val loaded: Any?
                    if (label == 0) {
                        result.getOrThrow()
                        // The holder and matcher are saved in savedValue and receiver because
                        // loadAnswers may suspend.
                        stateHolder = viewModel.answersState
                        matcher = viewModel.answerMatcher
                        savedValue = stateHolder
                        receiver = matcher
                        label = 1
                        // loadAnswers is called on the view model with this continuation; its
                        // result is the list to match.
                        loaded = SpeakingViewModel.loadAnswers(viewModel, this)
                        if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        // Resumed path: both are restored from the slots saved before loading.
                        matcher = receiver as AnswerMatcher
                        stateHolder = savedValue as SpeechUiStateHolder
                        // The loaded list arrives as the resumption result.
                        loaded = result.getOrThrow()
                    }
                    val sentence = viewModel.currentSentence.value as SpeakingContent.Sentence?
                    val rawId = if (sentence != null) sentence.sentence_id else -1
                    // loaded is cast to List; match gets the id and the list.
                    val answers = matcher.match(rawId, loaded as List<*>)
                    // Both slots are cleared so nothing is kept across the final suspension; the
                    // code after it does not read them.
                    savedValue = null
                    receiver = null
                    label = 2
                    // update gets the matched answers and this continuation.
                    if (stateHolder.update(answers, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (label == 2) {
                    // Resumed after update; a failure is rethrown.
                    result.getOrThrow()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Both paths then use the engine state's current SpeechEngine, doing nothing when
                // it is null.
                val engine = viewModel.engineState
                // When the UI state is enabled, the engine is passed to viewModel.engine.select.
                if ((viewModel.uiState.a_5.value as SpeechUiState).enabled) {
                    val current = engine.a_5.value as SpeechEngine?
                    if (current != null) viewModel.engine.select(current)
                } else {
                    // Otherwise a PronunciationHandler (kind 19) built with a Callback5 (kind 3)
                    // receives the engine.
                    val callback = Callback5(viewModel, 3)
                    val handler = PronunciationHandler(19, viewModel, callback)
                    val current = engine.a_5.value as SpeechEngine?
                    if (current != null) handler.invoke(current)
                }
                // The event is logged on every path that completes.
                viewModel.analytics.logEvent("speaking_reset", Tb.u_2.a)
                // Completes the speaking reset.
                return Unit
            }
            else -> {
                // Selector 29 and any other selector: receiver is a nullable Int passed to the DAO
                // update.
                val wrapper = receiver as Int?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // savedValue is the other nullable Int. When it is null, no update happens
                        // and the branch ends at once.
                        val arg = savedValue as Int?
                        if (arg != null) {
                            // extra is the ProfileStore, whose repository's DAO performs the
                            // update.
                            val repository = (extra as ProfileStore).repository
                            label = 1
                            // update gets both Ints and this continuation; wrapper may be null.
                            if (repository.dao.update(arg, wrapper, this) === COROUTINE_SUSPENDED)
                                    return COROUTINE_SUSPENDED
                        }
                    }
                    // Resumes after the update, rethrowing any failure.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Completes with Unit whether or not the update ran.
                return Unit
            }
        }
    }
}
