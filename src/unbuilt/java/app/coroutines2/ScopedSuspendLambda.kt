/*
 * Runs one of sixteen coroutine bodies behind a single suspend-lambda type, choosing the body by
 * the integer mode fixed at construction. The bodies cover image interceptor chains, text field
 * input sessions, bringing a cursor into view, back-event progress, platform text input,
 * lifecycle-bound blocks, running a recomposer, opening course, exercise and activity items,
 * seekable transitions, setup and gestures. Callers call invoke with a receiver and a
 * continuation. invoke asks create for a fresh copy carrying the same inputs, and that copy runs
 * invokeSuspend from label 0. Inputs live in the extra, first, second, third and fourth fields,
 * and the mutable ones also carry values across a suspension. Each body sets label before calling
 * a suspending function, so a resume of this continuation enters that body's resume branch.
 */
package app.coroutines2

import activityhost.ActivityItemHost
import actions.ItemAction
import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.RepeatOnLifecycleObserver
import animation.AnimationVector1D
import animation.SeekableTransitionState
import animation.SeekingAnimationState
import animation.Transition
import bringintoview.BringIntoViewRequester
import callbacks.ItemCallback
import continuations.Continuations
import coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import coroutines.Coroutines
import kotlinx.coroutines.Job
import coursehost.CourseItemHost
import errors.UnexpectedBranchException
import exercisehost.ExerciseItemHost
import flags.TextInputFlags
import kotlinx.coroutines.flow.Flow
import geometry.Rect
import gestureend.GestureEndLambda
import gestures.GestureConfig
import gestures.GestureLogic
import gestures.GestureNode
import gestures.GestureScope
import gestures.Gestures
import gestures.PressGestureScope
import gestures.TapGestureLambda
import gestureupdates.GestureUpdateLambda
import handles.ObserverHandle
import input.ImeOptions
import input.OffsetMapping
import input.TextFieldValue
import input.TextInputService
import intercept.InterceptorChain
import intrinsics.CoroutineSingletons
import itemflow.ItemStateLambda
import items.ActivityItem
import items.ActivityItems
import items.CourseItem
import items.CourseItems
import items.ExerciseItem
import items.ExerciseItems
import itemselection.ItemHandlers
import itemselection.ItemSelection
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong
import lambdas.CompletionAction
import lambdas.LifecycleBlock
import lambdas.StateReader
import learning.OpenItemLambda
import listnav.ItemListNavigator
import markers.EndOfChain
import monitor.SessionMonitorLambda
import navhost.BackProgressCollector
import navigation.NavBackStackEntry
import navigator.ComposeNavigator
import observers.ApplyObserverLambda
import orderedset.Links
import orderedset.PersistentOrderedSet
import persistent.PersistentSet
import platform.TextInputHost
import pointer.PointerInputScope
import recompose.RecomposeLambda
import request.ImageRequest
import results.Results
import runtime.Composition
import runtime.MonotonicFrameClock
import runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import runtime.RecomposeBlock
import runtime.Recomposer
import runtime.RecomposerInfo
import runtime.RuntimeFunctions
import androidx.compose.runtime.State
import screennav.ItemScreenNavigator
import selection.TextSelectionManager
import setup.SetupConfig
import setup.SetupEntry
import setuprunner.SetupRunner
import setupsteps.SetupLambda
import ui.size.Size
import snapshots.Snapshots
import app.coroutines3.SuspendLambda
import sync.Mutex
import sync.MutexImpl
import text.TextRanges
import textfield.InputSessionCollector
import textfield.TextDelegates
import textfield.TextFieldSessions
import textfield.TextFieldState
import textfield.TextLayoutResultProxy
import textinput.InputConnectionProvider
import textinput.InputMethodManagerImpl
import textinput.TextInputRequest
import textinput.TextInputSession
import textinput.TextInputSessionHolder

/**
 * Suspend lambda that runs one of several coroutine bodies, chosen by [mode].
 */
class ScopedSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine, where 0 means the body has not started yet. Each body
     * sets it to the step it will resume at before it calls a suspending function. Any label a
     * body never sets makes invokeSuspend throw IllegalStateException instead of running.
     */
    var label: Int = 0
    /**
     * Selects the body that create, invoke and invokeSuspend use. It is fixed at construction, and
     * any value outside 0 to 14 falls through to the course-item body, which create rebuilds with
     * mode 15.
     */
    val mode: Int
    /**
     * first, second and extra are mutable inputs that several bodies also reuse to keep local
     * values across a suspension. Mode 5 keeps its observer and job refs there, mode 6 its runner
     * job and observer handle, mode 7 its iterator and entries, and mode 10 the locked mutex and
     * its owner. create copies them into the fresh instance, and in some modes it stores the
     * invoke receiver in one of them.
     */
    var first: Any? = null
    /**
     * In mode 7 this starts as the invoke receiver and is later replaced by the entries list. In
     * modes 3 and 14 it holds an input that invokeSuspend only reads.
     */
    var second: Any? = null
    /**
     * third and fourth are read-only inputs for every mode. create passes them on unchanged to
     * each copy.
     */
    val third: Any?
    val fourth: Any?
    var extra: Any? = null

    /**
     * Builds the tap-gesture body, mode 14. onPress is cast to SuspendLambda and stored in second,
     * so it must be one, and create casts it back to Function3 for the copy. extra starts null and
     * later receives the invoke receiver through create.
     */
    constructor(
        pointerScope: PointerInputScope,
        onPress: Function3<Any?, Any?, Any?, Any?>,
        onTap: Function1<Any?, Any?>?,
        pressScope: PressGestureScope,
        completion: Continuation<*>
    ) : super(2, completion) {
        mode = 14
        first = pointerScope
        second = onPress as SuspendLambda
        third = onTap
        fourth = pressScope
    }

    /**
     * Builds the lifecycle body, mode 5. first and extra stay null until invokeSuspend stores its
     * observer and job refs there.
     */
    constructor(
        lifecycle: Lifecycle,
        scope: CoroutineScope,
        block: LifecycleBlock,
        completion: Continuation<*>
    ) : super(2, completion) {
        mode = 5
        second = lifecycle
        third = scope
        fourth = block
    }

    /**
     * Generic constructor for bodies whose inputs fit second, third and fourth; first and extra
     * start null. create uses it for modes 6 and 10, and mode 6 then places the invoke receiver in
     * first.
     */
    constructor(
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        completion: Continuation<*>,
        mode: Int
    ) : super(2, completion) {
        this.mode = mode
        second = secondValue
        third = thirdValue
        fourth = fourthValue
    }

    /**
     * Generic constructor with four inputs; extra starts null. create uses it for modes 3, 4 and
     * 13 and then stores the invoke receiver in extra.
     */
    constructor(
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        completion: Continuation<*>,
        mode: Int
    ) : super(2, completion) {
        this.mode = mode
        first = firstValue
        second = secondValue
        third = thirdValue
        fourth = fourthValue
    }

    /**
     * Generic constructor that fills all five input fields. create uses it for modes 0, 1, 2, 8,
     * 9, 11, 12 and the course-item body, none of which keep the invoke receiver.
     */
    constructor(
        extraValue: Any?,
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        completion: Continuation<*>,
        mode: Int
    ) : super(2, completion) {
        this.mode = mode
        extra = extraValue
        first = firstValue
        second = secondValue
        third = thirdValue
        fourth = fourthValue
    }

    /**
     * Builds the list-walking body, mode 7. The items go in third and the entries list in fourth,
     * and create later puts the receiver in second.
     */
    constructor(items: List<*>, entries: ArrayList<*>, completion: Continuation<*>) : super(2, completion) {
        mode = 7
        third = items
        fourth = entries
    }

    /**
     * Builds a fresh instance with the same mode and inputs, bound to completion, so each invoke
     * runs its own state machine from label 0 and this instance stays a template. value is the
     * invoke receiver. Modes 3, 4, 13 and 14 keep it in extra, mode 6 in first and mode 7 in
     * second, while the other modes drop it. Each cast throws ClassCastException if a field does
     * not hold the type the mode expects. Any mode not listed is rebuilt as mode 15, so the copy
     * keeps taking the last branch.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        val mode = this.mode
        val third = this.third
        val fourth = this.fourth
        when (mode) {
            0 -> return ScopedSuspendLambda(
                extra as ImageRequest,
                first as ImageLoaderImpl,
                second as Size,
                third as EventListener,
                fourth as Bitmap?,
                completion,
                0
            )
            1 -> return ScopedSuspendLambda(
                extra as TextFieldState,
                first as MutableState,
                second as TextInputService,
                third as TextSelectionManager,
                fourth as ImeOptions,
                completion,
                1
            )
            2 -> return ScopedSuspendLambda(
                extra as BringIntoViewRequester,
                first as TextFieldValue,
                second as TextFieldState,
                third as TextLayoutResultProxy,
                fourth as OffsetMapping,
                completion,
                2
            )
            3 -> {
                val lambda = ScopedSuspendLambda(
                    first as ComposeNavigator,
                    second as MutableState,
                    third as MutableFloatState,
                    fourth as MutableState,
                    completion,
                    3
                )
                // The Flow of back events received by invoke becomes extra. invokeSuspend reads it
                // at label 0 and then overwrites extra with the captured entry.
                lambda.extra = value
                return lambda
            }
            4 -> {
                val lambda = ScopedSuspendLambda(
                    first as TextInputHost,
                    second as Function1<Any?, Any?>?,
                    third as TextInputSessionHolder,
                    fourth as TextInputRequest,
                    completion,
                    4
                )
                // The receiver scope goes into extra, where the body launches its monitor
                // coroutine when the flag is set.
                lambda.extra = value
                return lambda
            }
            5 -> {
                val lifecycle = second as Lifecycle
                return ScopedSuspendLambda(lifecycle, third as CoroutineScope, fourth as LifecycleBlock, completion)
            }
            6 -> {
                val lambda = ScopedSuspendLambda(
                    second as Recomposer,
                    third as RecomposeBlock,
                    fourth as MonotonicFrameClock,
                    completion,
                    6
                )
                // Mode 6 keeps the receiver scope in first. invokeSuspend derives the runner job's
                // parent context from it and then overwrites first with that job.
                lambda.first = value
                return lambda
            }
            7 -> {
                val lambda = ScopedSuspendLambda(third as List<*>, fourth as ArrayList<*>, completion)
                // Mode 7 keeps the receiver in second, and invokeSuspend returns it when the items
                // run out.
                lambda.second = value
                return lambda
            }
            8 -> return ScopedSuspendLambda(
                extra as ItemSelection,
                first as ItemHandlers,
                second as ItemScreenNavigator,
                third as ItemCallback,
                fourth as CompletionAction,
                completion,
                8
            )
            9 -> return ScopedSuspendLambda(
                extra as ExerciseItemHost,
                first as ExerciseItem,
                second as ItemListNavigator,
                third as ItemAction,
                fourth as ItemAction,
                completion,
                9
            )
            // The target state in third is copied without a cast, since the body only compares it
            // and hands it on.
            10 -> {
                val transitionState = second as SeekableTransitionState
                val transition = fourth as Transition
                return ScopedSuspendLambda(transitionState, this.third, transition, completion, 10)
            }
            11 -> return ScopedSuspendLambda(
                extra as ActivityItemHost,
                first as ActivityItem,
                second as ItemListNavigator,
                third as ItemAction,
                fourth as ItemAction,
                completion,
                11
            )
            12 -> return ScopedSuspendLambda(
                extra as SetupRunner,
                first as SetupConfig,
                second as Context,
                third as SetupConfig,
                fourth as SetupConfig,
                completion,
                12
            )
            13 -> {
                val lambda = ScopedSuspendLambda(
                    first as GestureLogic,
                    second as GestureNode,
                    third as GestureConfig,
                    fourth as Job,
                    completion,
                    13
                )
                // The GestureScope receiver goes into extra, and the update lambda is built with
                // it.
                lambda.extra = value
                return lambda
            }
            // onPress is stored as a SuspendLambda. It is cast back to Function3 for the
            // constructor, which casts it to SuspendLambda again before storing it.
            14 -> {
                val lambda = ScopedSuspendLambda(
                    first as PointerInputScope,
                    (second as SuspendLambda) as Function3<Any?, Any?, Any?, Any?>,
                    third as Function1<Any?, Any?>?,
                    fourth as PressGestureScope,
                    completion
                )
                lambda.extra = value
                return lambda
            }
            else -> return ScopedSuspendLambda(
                extra as CourseItemHost,
                first as CourseItem,
                second as ItemListNavigator,
                third as ItemAction,
                fourth as ItemAction,
                completion,
                15
            )
        }
    }

    /**
     * Entry point of the two-argument function. p1 is the receiver: a coroutine scope in most
     * modes, a Flow in mode 3, a GestureScope in mode 13, and left uncast in mode 7. p2 is the
     * caller's continuation. Each branch casts p1, asks create for a fresh copy and starts it with
     * Unit. It returns whatever that first run returns, either a finished value or the suspended
     * marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = p1 as CoroutineScope
                return (create(p2 as Continuation<*>, scope) as ScopedSuspendLambda).invokeSuspend(Unit)
            }
            1 -> {
                val scope = p1 as CoroutineScope
                return (create(p2 as Continuation<*>, scope) as ScopedSuspendLambda).invokeSuspend(Unit)
            }
            2 -> {
                val scope = p1 as CoroutineScope
                return (create(p2 as Continuation<*>, scope) as ScopedSuspendLambda).invokeSuspend(Unit)
            }
            3 -> {
                val events = p1 as Flow
                return (create(p2 as Continuation<*>, events) as ScopedSuspendLambda).invokeSuspend(Unit)
            }
            4 -> {
                val scope = p1 as CoroutineScope
                (create(p2 as Continuation<*>, scope) as ScopedSuspendLambda).invokeSuspend(Unit)
                // Mode 4 returns the suspended marker whatever the first run gives back. That run
                // can only suspend or throw, so no other value comes from it.
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            5 -> {
                val scope = p1 as CoroutineScope
                return (create(p2 as Continuation<*>, scope) as ScopedSuspendLambda).invokeSuspend(Unit)
            }
            6 -> {
                val scope = p1 as CoroutineScope
                return (create(p2 as Continuation<*>, scope) as ScopedSuspendLambda).invokeSuspend(Unit)
            }
            // Mode 7 passes the receiver on without a cast, and create keeps it in second.
            7 -> return (create(p2 as Continuation<*>, p1) as ScopedSuspendLambda).invokeSuspend(Unit)
            8 -> {
                val scope = p1 as CoroutineScope
                return (create(p2 as Continuation<*>, scope) as ScopedSuspendLambda).invokeSuspend(Unit)
            }
            9 -> {
                val scope = p1 as CoroutineScope
                return (create(p2 as Continuation<*>, scope) as ScopedSuspendLambda).invokeSuspend(Unit)
            }
            10 -> {
                val scope = p1 as CoroutineScope
                return (create(p2 as Continuation<*>, scope) as ScopedSuspendLambda).invokeSuspend(Unit)
            }
            11 -> {
                val scope = p1 as CoroutineScope
                return (create(p2 as Continuation<*>, scope) as ScopedSuspendLambda).invokeSuspend(Unit)
            }
            12 -> {
                val scope = p1 as CoroutineScope
                return (create(p2 as Continuation<*>, scope) as ScopedSuspendLambda).invokeSuspend(Unit)
            }
            13 -> {
                val scope = p1 as GestureScope
                return (create(p2 as Continuation<*>, scope) as ScopedSuspendLambda).invokeSuspend(Unit)
            }
            14 -> {
                val scope = p1 as CoroutineScope
                return (create(p2 as Continuation<*>, scope) as ScopedSuspendLambda).invokeSuspend(Unit)
            }
            else -> {
                val scope = p1 as CoroutineScope
                return (create(p2 as Continuation<*>, scope) as ScopedSuspendLambda).invokeSuspend(Unit)
            }
        }
    }

    /**
     * Runs or resumes the body selected by mode. At label 0 result is the Unit passed by invoke;
     * on a later call it is the outcome of the suspended call. Every branch first hands result to
     * throwOnFailure, so a failed outcome is rethrown there. Returns the body's value, or the
     * suspended marker while the body waits.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (mode) {
            0 -> {
                // outcome starts as the suspended marker so the identity check after proceed can
                // tell a suspension apart from a finished result.
                var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, result is the chain's final value, returned as is once
                    // throwOnFailure has passed it.
                    Results.throwOnFailure(result)
                    outcome = result
                } else {
                    Results.throwOnFailure(result)
                    val request = extra as ImageRequest
                    // The chain starts at interceptor index 0 with the request as both the initial
                    // and the current request. The last argument is true only when a Bitmap was
                    // supplied in fourth.
                    val chain = InterceptorChain(
                        request,
                        (first as ImageLoaderImpl).interceptors,
                        0,
                        request,
                        second as Size,
                        third as EventListener,
                        fourth as Bitmap? != null
                    )
                    // label is set before proceed, so a later resume of this continuation returns
                    // proceed's value through the label-1 branch.
                    label = 1
                    val proceeded = chain.proceed(request, this)
                    // A chain that finished without suspending has its value returned at once;
                    // otherwise the suspended marker goes back to the caller.
                    if (proceeded !== outcome) {
                        outcome = proceeded
                    }
                }
                return outcome
            }

            1 -> {
                // The state is read before the label check because both the finishing path and the
                // failing path end its input session below.
                val state = extra as TextFieldState
                var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                var failure: Throwable? = null
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        Results.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    Results.throwOnFailure(result)
                    try {
                        val writeable = first as MutableState
                        // The flow is built over a reader of the MutableState in first. Its values
                        // go to a collector that also holds the input service, the selection
                        // manager and the IME options.
                        val flow = RuntimeFunctions.snapshotFlow(StateReader(writeable, 12))
                        val collector = InputSessionCollector(
                            state,
                            second as TextInputService,
                            third as TextSelectionManager,
                            fourth as ImeOptions,
                            0
                        )
                        // label is set before collect. If collect suspends, the later resume
                        // enters the label-1 branch, where a failure is caught so that the session
                        // still ends.
                        label = 1
                        if (flow.collect(collector, this) === outcome) {
                            return outcome
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // The input session ends whether collecting finished or failed.
                TextFieldSessions.endInputSession(state)
                // A failure caught in either branch is rethrown only after the session has ended.
                // A normal finish returns Unit.
                if (failure != null) {
                    throw failure
                }
                outcome = Unit
                return outcome
            }

            2 -> {
                var done: Any? = Unit
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // All five inputs are read only at label 0; the resume branch needs none of
                    // them because bringIntoView is the last step.
                    val requester = extra as BringIntoViewRequester
                    val value = first as TextFieldValue
                    val textDelegate = (second as TextFieldState).textDelegate
                    val layoutResult = (third as TextLayoutResultProxy).value
                    val offsetMapping = fourth as OffsetMapping
                    // label is set before the offset work so that the resume of bringIntoView
                    // lands in the label-1 branch, which only rethrows a failure and returns Unit.
                    label = 1
                    // The cursor is taken as the larger end of the selection, then mapped through
                    // offsetMapping into an offset in the transformed text.
                    val transformedOffset = offsetMapping.originalToTransformed(TextRanges.getMax(value.selection))
                    val rect: Rect
                    // Example: with 5 characters, offset 3 boxes character 3. Offset 5 is past the
                    // end, so character 4 is boxed. Offset 0 in empty text has no character, so
                    // the rectangle falls back to width 1 and the default text height.
                    if (transformedOffset < layoutResult.layoutInput.text.text.length) {
                        rect = layoutResult.getBoundingBox(transformedOffset)
                    } else if (transformedOffset != 0) {
                        rect = layoutResult.getBoundingBox(transformedOffset - 1)
                    } else {
                        val size = TextDelegates.computeSizeForDefaultText(
                            textDelegate.style,
                            textDelegate.density,
                            textDelegate.fontFamilyResolver
                        )
                        // The lower 32 bits of the packed size hold the height.
                        rect = Rect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val bringResult = requester.bringIntoView(rect, this)
                    // Gives the suspended marker when bringIntoView suspended, and Unit otherwise.
                    if ((if (bringResult !== suspended) done else bringResult) === suspended) {
                        done = suspended
                    }
                }
                return done
            }

            3 -> {
                val progress = third as MutableFloatState
                val inPredictiveBack = fourth as MutableState
                val navigator = first as ComposeNavigator
                val backStack: State = second as MutableState
                // entry is the back-stack top captured before collecting. It survives a suspension
                // in extra and is the one popped after a normal finish.
                var entry: NavBackStackEntry? = null
                var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                var cancelled = false
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    entry = extra as NavBackStackEntry?
                    try {
                        Results.throwOnFailure(result)
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                } else {
                    Results.throwOnFailure(result)
                    val backEvents = extra as Flow
                    // With more than one entry, progress restarts at 0 and both the top entry and
                    // the entry below it are prepared for a transition before any event arrives.
                    // With one entry or none nothing is prepared and entry stays null.
                    if ((backStack.value as List<*>).size > 1) {
                        progress.floatValue = 0.0f
                        entry = (backStack.value as List<*>).lastOrNull() as NavBackStackEntry?
                        navigator.prepareForTransition(entry!!)
                        navigator.prepareForTransition(
                            (backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as NavBackStackEntry
                        )
                    }
                    try {
                        // The collector receives the back stack, the in-progress flag and the
                        // progress state for each event of the flow.
                        val collector = BackProgressCollector(backStack, inPredictiveBack, progress, 1)
                        // entry is saved in extra before collecting, so the resume branch can pop
                        // the same entry that was captured at the start.
                        extra = entry
                        label = 1
                        if (backEvents.collect(collector, this) === outcome) {
                            return outcome
                        }
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                }
                // When collection ends normally and more than one entry remains, the in-progress
                // flag is cleared and the captured entry is popped. A CancellationException from
                // the pop also switches to the cancelled path.
                if (!cancelled) {
                    try {
                        if ((backStack.value as List<*>).size > 1) {
                            inPredictiveBack.value = false
                            navigator.popBackStack(entry!!, false)
                        }
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                }
                // On the cancelled path only the flag is cleared, and only when more than one
                // entry remains. Nothing is popped, and the body returns Unit.
                if (cancelled) {
                    if ((backStack.value as List<*>).size > 1) {
                        inPredictiveBack.value = false
                    }
                }
                outcome = Unit
                return outcome
            }

            4 -> {
                val holder = third as TextInputSessionHolder
                val host = first as TextInputHost
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                lateinit var failure: Throwable
                if (currentLabel == 0) {
                    Results.throwOnFailure(result)
                    val scope = extra as CoroutineScope
                    // The input method manager and the session are both bound to the host's view.
                    // The session's input connections come from the request in fourth.
                    val inputMethodManager = InputMethodManagerImpl(host.view)
                    val session = TextInputSession(
                        host.view,
                        InputConnectionProvider(fourth as TextInputRequest),
                        inputMethodManager
                    )
                    // The monitor coroutine is launched in the receiver scope only while
                    // TextInputFlags.enabled is set. It gets the holder and the input method
                    // manager.
                    if (TextInputFlags.enabled) {
                        Coroutines.launch(scope, null, null, SessionMonitorLambda(holder, inputMethodManager, null, 4), 3)
                    }
                    // The optional callback sees the session before the holder publishes it and
                    // before the input method starts.
                    val onSession = second as Function1<Any?, Any?>?
                    if (onSession != null) {
                        onSession.invoke(session)
                    }
                    holder.currentSession = session
                    try {
                        label = 1
                        // label is set first, and the body returns the suspended marker whatever
                        // startInputMethod returns. The body therefore ends only through a later
                        // resume or a thrown exception.
                        host.startInputMethod(session, this)
                        return suspended
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        // Any resume ends in a throw: either the failure carried by result, or
                        // UnexpectedBranchException when result is a success. Both are caught so
                        // the holder can be cleared below.
                        Results.throwOnFailure(result)
                        throw UnexpectedBranchException()
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Every exit that does not suspend passes here. It clears the published session
                // and then rethrows.
                holder.currentSession = null
                throw failure
            }

            5 -> {
                val done: Any? = Unit
                val lifecycle = second as Lifecycle
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                val launchedJob: Ref.ObjectRef<Any?>
                val observerRef: Ref.ObjectRef<Any?>
                lateinit var failure: Throwable
                var failed = false
                if (currentLabel == 0) {
                    Results.throwOnFailure(result)
                    // A lifecycle that is already DESTROYED returns Unit at once, with no observer
                    // added and no job launched.
                    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                        return done
                    }
                    // The refs for the launched job and the observer are shared with the observer
                    // and with the cleanup below, so both stay reachable whether the body resumes,
                    // fails or finishes without suspending.
                    launchedJob = Ref.ObjectRef()
                    observerRef = Ref.ObjectRef()
                    var outcome: Any? = null
                    try {
                        val state = Lifecycle.State.STARTED
                        val scope = third as CoroutineScope
                        val block = fourth as LifecycleBlock
                        // Both refs are saved in extra and first before suspending, since the
                        // resume branch reads them back from there.
                        extra = launchedJob
                        first = observerRef
                        label = 1
                        // The body waits on this cancellable continuation, intercepted from its
                        // own, which the observer receives. getResult gives the suspended marker
                        // while it is still pending.
                        val continuation = CancellableContinuationImpl(1, Continuations.intercepted(this))
                        continuation.initCancellability()
                        val startEvent = Lifecycle.Event.ON_START
                        // The observer is given ON_START as its start event and the event that
                        // moves down from STARTED, which is ON_STOP, as its cancel event. It also
                        // gets the scope, a fresh mutex and the block.
                        val cancelEvent = Lifecycle.Event.downFrom(state)
                        val mutex = MutexImpl()
                        val observer = RepeatOnLifecycleObserver(
                            startEvent,
                            launchedJob,
                            scope,
                            cancelEvent,
                            continuation,
                            mutex,
                            block
                        )
                        observerRef.element = observer
                        lifecycle.addObserver(observer)
                        outcome = continuation.getResult()
                    } catch (e: Throwable) {
                        failure = e
                        failed = true
                    }
                    // Suspends only when getResult was still pending and nothing threw. Otherwise
                    // execution goes straight to the cleanup.
                    if (!failed && outcome === suspended) {
                        return suspended
                    }
                } else {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, the two refs saved before suspending are restored for the
                    // cleanup.
                    observerRef = first as Ref.ObjectRef<Any?>
                    launchedJob = extra as Ref.ObjectRef<Any?>
                    try {
                        Results.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                        failed = true
                    }
                }
                // Cleanup runs after a resume, a failure, or a result that came without
                // suspending. The launched job is cancelled if there is one and the observer is
                // removed if there is one. A failure is rethrown only after both steps.
                val job = launchedJob.element as Job?
                if (job != null) {
                    job.cancel(null)
                }
                val observer = observerRef.element as LifecycleObserver?
                if (observer != null) {
                    lifecycle.removeObserver(observer)
                }
                if (failed) {
                    throw failure
                }
                return done
            }

            6 -> {
                var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                val runnerJob: Job
                val observerHandle: ObserverHandle
                lateinit var failure: Throwable
                var failed = false
                if (currentLabel == 0) {
                    Results.throwOnFailure(result)
                    // The runner job is a new job derived from the receiver scope's context and
                    // registered on the recomposer. The apply observer is registered right after,
                    // and the cleanup below undoes both.
                    runnerJob = Coroutines.newJob((first as CoroutineScope).coroutineContext)
                    Recomposer.registerRunnerJob(second as Recomposer, runnerJob)
                    val recomposer = second as Recomposer
                    observerHandle = Snapshots.registerApplyObserver(ApplyObserverLambda(recomposer, 10))
                    val info = (second as Recomposer).recomposerInfo
                    // Adds this recomposer's info to the shared running set, retrying until the swap succeeds.
                    do {
                        val running = Recomposer.runningRecomposers
                        val current = running.value as PersistentSet
                        var updated = current as PersistentOrderedSet
                        val end = EndOfChain.INSTANCE
                        val map = updated.hashMap
                        if (!map.containsKey(info)) {
                            // Example: in an empty set, info becomes both the first and the last
                            // element, with both links pointing to the end marker. In a set ending
                            // with L, L's next link becomes info, info links back to L, and info
                            // becomes the last element. If info is already present, the set is
                            // left as is and the loop stops.
                            if (updated.isEmpty()) {
                                val newMap = map.put(info, Links(end, end))
                                updated = PersistentOrderedSet(info, info, newMap)
                            } else {
                                val last = updated.lastElement
                                val links = map.get(last)!! as Links
                                val newMap = map.put(last, Links(links.previous, info)).put(info, Links(last, end))
                                updated = PersistentOrderedSet(updated.firstElement, info, newMap)
                            }
                        }
                    } while (current !== updated && !running.compareAndSet(current, updated))
                    try {
                        // Every known composition is invalidated before the recompose block
                        // starts.
                        val compositions = Recomposer.knownCompositions(second as Recomposer)
                        val size = compositions.size
                        for (index in 0 until size) {
                            (compositions[index] as Composition).invalidateAll()
                        }
                        // The recompose block gets the RecomposeBlock in third and the frame clock
                        // in fourth, and runs inside coroutineScope.
                        val block = RecomposeLambda(third as RecomposeBlock, fourth as MonotonicFrameClock, null, 7)
                        // The runner job and the observer handle are saved in first and extra so
                        // the resume branch can restore them for cleanup. The receiver scope in
                        // first is no longer needed at this point.
                        first = runnerJob
                        extra = observerHandle
                        label = 1
                        if (Coroutines.coroutineScope(block, this) === outcome) {
                            return outcome
                        }
                    } catch (e: Throwable) {
                        failure = e
                        failed = true
                    }
                } else {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    observerHandle = extra as ObserverHandle
                    runnerJob = first as Job
                    try {
                        Results.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                        failed = true
                    }
                }
                // Cleanup order: dispose the apply observer, then, under stateLock, clear
                // runnerJob only while it is still this body's job, so a job registered by another
                // run is kept. The state is then derived while still locked, and finally the
                // recomposer's info is dropped from the running set.
                observerHandle.dispose()
                val recomposer = second as Recomposer
                synchronized(recomposer.stateLock) {
                    if (recomposer.runnerJob === runnerJob) {
                        recomposer.runnerJob = null
                    }
                    recomposer.deriveStateLocked()
                }
                RecomposerInfo.removeRunning((second as Recomposer).recomposerInfo)
                // A failure from the block or from the resume is rethrown only after all of the
                // cleanup has run.
                if (failed) {
                    throw failure
                }
                outcome = Unit
                return outcome
            }

            // Walks the items in third with an iterator. While suspended, it keeps the iterator in
            // extra, the entries list in second and the value to return in first. At label 0 that
            // value is the receiver that create stored in second.
            7 -> {
                val currentLabel = label
                val outcome: Any?
                val entries: MutableList<Any?>
                val iterator: Iterator<*>
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        iterator = extra as Iterator<*>
                        entries = second as MutableList<Any?>
                        Results.throwOnFailure(result)
                        outcome = result
                    } else {
                        outcome = first
                        iterator = extra as Iterator<*>
                        entries = second as MutableList<Any?>
                        Results.throwOnFailure(result)
                        if (result as Boolean) {
                            entries.add(SetupEntry(1, null))
                            second = entries
                            extra = iterator
                            first = null
                            label = 2
                            throw NullPointerException()
                        }
                    }
                } else {
                    Results.throwOnFailure(result)
                    outcome = second
                    val items = third as List<*>
                    entries = fourth as ArrayList<Any?>
                    iterator = items.iterator()
                }
                // An exhausted iterator ends the body with the held value, so an empty list
                // returns it straight away.
                if (!iterator.hasNext()) {
                    return outcome
                }
                if (iterator.next() != null) {
                    throw ClassCastException()
                }
                second = entries
                extra = iterator
                first = outcome
                label = 1
                throw NullPointerException()
            }

            // Handles the first item present in the selection, checked in the order course,
            // exercise, activity. When none is present it returns Unit at once.
            8 -> {
                val onComplete = fourth as CompletionAction
                val callback = third as ItemCallback
                val navigator = second as ItemScreenNavigator
                var done: Any? = Unit
                val handlers = first as ItemHandlers
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    // Labels 1, 2 and 3 mark which item kind was being handled. Each resume only
                    // rethrows a failure and returns Unit.
                    if (currentLabel != 1 && currentLabel != 2 && currentLabel != 3) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val selection = extra as ItemSelection
                    val courseItem = selection.courseItem
                    if (courseItem != null) {
                        val handler = handlers.courseHandler
                        // label is set before the nested lambda is built with this as its
                        // continuation, so a suspension inside that lambda later resumes into the
                        // branch above.
                        label = 1
                        // Ordinals 0, 3 and 4 go to OpenItemLambda with the navigator, handler,
                        // priority and callback. Ordinals 1 and 5 go to ItemStateLambda. Ordinals
                        // 2 and 6 run onComplete at once, and any other ordinal throws
                        // UnexpectedBranchException.
                        val itemState = CourseItems.educationalItemState(courseItem)
                        val priority = courseItem.priority
                        var outcome: Any?
                        when (itemState.ordinal) {
                            0, 3, 4 -> {
                                outcome = OpenItemLambda(navigator, handler, priority, callback, this).invokeSuspend(done)
                                if (outcome !== suspended) {
                                    outcome = done
                                }
                            }
                            1, 5 -> {
                                outcome = ItemStateLambda(handler, courseItem, this, 2).invokeSuspend(done)
                                if (outcome !== suspended) {
                                    outcome = done
                                }
                            }
                            2, 6 -> {
                                onComplete.invoke()
                                outcome = done
                            }
                            else -> throw UnexpectedBranchException()
                        }
                        if (outcome !== suspended) {
                            outcome = done
                        }
                        if (outcome !== suspended) {
                            outcome = done
                        }
                        // Returns Unit at once when the chosen step did not suspend. A suspended
                        // step falls through to return the suspended marker.
                        if ((if (outcome !== suspended) done else outcome) !== suspended) {
                            return done
                        }
                    } else {
                        val exerciseItem = selection.exerciseItem
                        if (exerciseItem != null) {
                            val handler = handlers.exerciseHandler
                            label = 2
                            val itemState = ExerciseItems.educationalItemState(exerciseItem)
                            val priority = exerciseItem.priority
                            var outcome: Any?
                            when (itemState.ordinal) {
                                0, 3, 4 -> {
                                    outcome = OpenItemLambda(navigator, handler, priority, callback, this).invokeSuspend(done)
                                    if (outcome !== suspended) {
                                        outcome = done
                                    }
                                }
                                1, 5 -> {
                                    outcome = ItemStateLambda(handler, exerciseItem, this, 3).invokeSuspend(done)
                                    if (outcome !== suspended) {
                                        outcome = done
                                    }
                                }
                                2, 6 -> {
                                    onComplete.invoke()
                                    outcome = done
                                }
                                else -> throw UnexpectedBranchException()
                            }
                            if (outcome !== suspended) {
                                outcome = done
                            }
                            if (outcome !== suspended) {
                                outcome = done
                            }
                            if ((if (outcome !== suspended) done else outcome) !== suspended) {
                                return done
                            }
                        } else {
                            // After a course item and an exercise item, the activity item is the
                            // last one checked. A selection holding none of the three ends here
                            // with Unit.
                            val activityItem = selection.activityItem
                            if (activityItem == null) {
                                return done
                            }
                            val handler = handlers.activityHandler
                            label = 3
                            val itemState = ActivityItems.educationalItemState(activityItem)
                            val priority = activityItem.priority
                            var outcome: Any?
                            when (itemState.ordinal) {
                                0, 3, 4 -> {
                                    outcome = OpenItemLambda(navigator, handler, priority, callback, this).invokeSuspend(done)
                                    if (outcome !== suspended) {
                                        outcome = done
                                    }
                                }
                                1, 5 -> {
                                    outcome = ItemStateLambda(handler, activityItem, this, 4).invokeSuspend(done)
                                    if (outcome !== suspended) {
                                        outcome = done
                                    }
                                }
                                2, 6 -> {
                                    onComplete.invoke()
                                    outcome = done
                                }
                                else -> throw UnexpectedBranchException()
                            }
                            if (outcome !== suspended) {
                                outcome = done
                            }
                            if (outcome !== suspended) {
                                outcome = done
                            }
                            if ((if (outcome !== suspended) done else outcome) !== suspended) {
                                return done
                            }
                        }
                    }
                    // Reached only when one of the three nested steps suspended.
                    done = suspended
                }
                return done
            }

            9 -> {
                var done: Any? = Unit
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // Same dispatch as mode 8, for a single exercise item. The handler comes from
                    // the host in extra, third is the open callback, and fourth runs for ordinals
                    // 2 and 6.
                    val handler = (extra as ExerciseItemHost).handler
                    val item = first as ExerciseItem
                    val navigator = second as ItemListNavigator
                    val onOpen = third as ItemAction
                    val onComplete = fourth as ItemAction
                    label = 1
                    val itemState = ExerciseItems.educationalItemState(item)
                    val priority = item.priority
                    var outcome: Any?
                    when (itemState.ordinal) {
                        0, 3, 4 -> {
                            outcome = OpenItemLambda(navigator, handler, priority, onOpen, this).invokeSuspend(done)
                            if (outcome !== suspended) {
                                outcome = done
                            }
                        }
                        1, 5 -> {
                            outcome = ItemStateLambda(handler, item, this, 3).invokeSuspend(done)
                            if (outcome !== suspended) {
                                outcome = done
                            }
                        }
                        2, 6 -> {
                            onComplete.invoke()
                            outcome = done
                        }
                        else -> throw UnexpectedBranchException()
                    }
                    if (outcome !== suspended) {
                        outcome = done
                    }
                    if (outcome !== suspended) {
                        outcome = done
                    }
                    // done becomes the suspended marker only when the chosen step suspended;
                    // otherwise the body returns Unit.
                    if ((if (outcome !== suspended) done else outcome) === suspended) {
                        done = suspended
                    }
                }
                return done
            }

            10 -> {
                val target1 = SeekableTransitionState.target1
                val done: Any? = Unit
                val transition = fourth as Transition
                // initialVelocity starts as the shared zero vector. It is replaced below only when
                // the current animation yields a velocity.
                var initialVelocity = SeekableTransitionState.zeroVelocity
                val targetState = third
                val seekable = second as SeekableTransitionState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                // Where to continue: 0 after locking, 1 after the first frame,
                // 2 after composition, 3 after the animations ran.
                var step: Int
                lateinit var mutex: Mutex
                lateinit var owner: SeekableTransitionState
                // Resuming at labels 2, 3 and 4 re-enters the shared steps after the frame wait,
                // the composition wait and the animation run. Label 5 means the final wait is
                // over, so only the fraction is reset.
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            if (currentLabel != 3) {
                                if (currentLabel != 4) {
                                    if (currentLabel != 5) {
                                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
                                    Results.throwOnFailure(result)
                                    seekable.setFraction(0.0f)
                                    return done
                                }
                                Results.throwOnFailure(result)
                                step = 3
                            } else {
                                Results.throwOnFailure(result)
                                step = 2
                            }
                        } else {
                            Results.throwOnFailure(result)
                            step = 1
                        }
                    } else {
                        // Label 1 resumes after the lock was taken. The locked mutex and its owner
                        // come back from extra and first.
                        owner = first as SeekableTransitionState
                        mutex = extra as MutexImpl
                        Results.throwOnFailure(result)
                        step = 0
                    }
                } else {
                    Results.throwOnFailure(result)
                    val value = seekable.targetStateHolder.value
                    // When the requested target differs from the held one, running animations end
                    // and the fraction returns to 0. The transition is then retargeted with play
                    // time 0, the current state becomes the old target, and the holder takes the
                    // new target.
                    if (targetState!! != value) {
                        SeekableTransitionState.endAllAnimations(seekable)
                        seekable.setFraction(0.0f)
                        transition.updateTarget(targetState)
                        transition.setPlayTimeNanos(0L)
                        seekable.setCurrentState(value)
                        seekable.targetStateHolder.value = targetState
                    }
                    val lock = seekable.mutex
                    // The mutex and its owner are saved before lock, so the label-1 branch can
                    // unlock the same mutex.
                    extra = lock
                    first = seekable
                    label = 1
                    if (lock.lock(this) === suspended) {
                        return suspended
                    }
                    mutex = lock
                    owner = seekable
                    step = 0
                }
                if (step == 0) {
                    // The composed target is read while the mutex is locked. The mutex is unlocked
                    // in finally, even if the read throws.
                    val composedTarget = try {
                        owner.composedTargetState
                    } finally {
                        mutex.unlock(null)
                    }
                    // If the composed target already equals the requested one, the frame and
                    // composition waits are skipped.
                    if (targetState!! == composedTarget) {
                        step = 2
                    } else {
                        // Clearing extra and first drops references the suspended lambda no longer
                        // needs.
                        extra = null
                        first = null
                        label = 2
                        // While lastFrameTimeNanos still holds Long.MIN_VALUE, the first-frame
                        // callback runs through the frame clock of this coroutine's context.
                        // Otherwise the body awaits the seekable state's next frame.
                        var outcome: Any?
                        if (seekable.lastFrameTimeNanos == Long.MIN_VALUE) {
                            val onFrame = seekable.firstFrameCallback
                            outcome = RuntimeFunctions.frameClock(context).withFrameNanos(onFrame, this)
                            if (outcome !== suspended) {
                                outcome = done
                            }
                        } else {
                            outcome = seekable.awaitFrame(this)
                            if (outcome !== suspended) {
                                outcome = done
                            }
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                        step = 1
                    }
                }
                if (step == 1) {
                    label = 3
                    // label 3 is set before the wait, so a suspension here resumes straight at the
                    // animation step.
                    if (SeekableTransitionState.waitForComposition(seekable, this) === suspended) {
                        return suspended
                    }
                    step = 2
                }
                if (step == 2) {
                    val currentStateHolder = seekable.currentStateHolder
                    val fraction = seekable.fractionState
                    // The body ends once the current state already equals the target, with no
                    // animation run and no fraction reset.
                    if (currentStateHolder.value == targetState) {
                        return done
                    }
                    // An animation is set up only when the fraction is below 1. An existing
                    // animation whose spec is null is kept as it is.
                    if (fraction.floatValue < 1.0f) {
                        var animation = seekable.currentAnimation
                        if (animation == null || animation.animationSpec != null) {
                            val spec = if (animation != null) animation.animationSpec else null
                            if (spec != null) {
                                // With a spec, the new initial velocity comes from that spec at
                                // the animation's progress toward target1, starting from the
                                // animation's own initial velocity or, if it has none, from zero.
                                val progressNanos = animation!!.progressNanos
                                val start = animation.start
                                var velocity = animation.initialVelocity
                                if (velocity == null) {
                                    velocity = initialVelocity
                                }
                                initialVelocity = spec.getVelocityFromNanos(progressNanos, start, target1, velocity) as AnimationVector1D
                            } else if (animation != null && animation.progressNanos != 0L) {
                                val durationNanos = animation.durationNanos
                                val seconds = (if (durationNanos == Long.MIN_VALUE) seekable.totalDurationNanos else durationNanos) / 1E9f
                                if (!(seconds <= 0.0f)) {
                                    initialVelocity = AnimationVector1D(1.0f / seconds)
                                }
                            }
                            if (animation == null) {
                                animation = SeekingAnimationState()
                            }
                            val startVector = animation.start
                            // The reused or new animation restarts from the current fraction with
                            // no spec, zero progress and the state's total duration.
                            animation.animationSpec = null
                            animation.isComplete = false
                            animation.value = fraction.floatValue
                            startVector.set(0, fraction.floatValue)
                            val duration = seekable.totalDurationNanos
                            animation.durationNanos = duration
                            animation.progressNanos = 0L
                            animation.initialVelocity = initialVelocity
                            // The spec duration covers only the remaining fraction. Example: with
                            // fraction 0.25 and a total of 400,000,000 ns it is 0.75 × 400,000,000
                            // = 300,000,000 ns.
                            animation.animationSpecDuration = ((1.0 - fraction.floatValue) * duration).roundToLong()
                            seekable.currentAnimation = animation
                        }
                    }
                    extra = null
                    first = null
                    label = 4
                    // label 4 is set before runAnimations, so its resume continues at the final
                    // steps below.
                    if (SeekableTransitionState.runAnimations(seekable, this) === suspended) {
                        return suspended
                    }
                }
                // After the animations have run, the current state becomes the target. The body
                // then waits on waitForAnimations and only after that resets the fraction to 0.
                seekable.setCurrentState(targetState)
                label = 5
                if (SeekableTransitionState.waitForAnimations(seekable, this) === suspended) {
                    return suspended
                }
                seekable.setFraction(0.0f)
                return done
            }

            11 -> {
                var done: Any? = Unit
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // Same dispatch as mode 9, for an activity item, with the handler taken from
                    // the activity host in extra.
                    val handler = (extra as ActivityItemHost).handler
                    val item = first as ActivityItem
                    val navigator = second as ItemListNavigator
                    val onOpen = third as ItemAction
                    val onComplete = fourth as ItemAction
                    label = 1
                    val itemState = ActivityItems.educationalItemState(item)
                    val priority = item.priority
                    var outcome: Any?
                    when (itemState.ordinal) {
                        0, 3, 4 -> {
                            outcome = OpenItemLambda(navigator, handler, priority, onOpen, this).invokeSuspend(done)
                            if (outcome !== suspended) {
                                outcome = done
                            }
                        }
                        1, 5 -> {
                            outcome = ItemStateLambda(handler, item, this, 4).invokeSuspend(done)
                            if (outcome !== suspended) {
                                outcome = done
                            }
                        }
                        2, 6 -> {
                            onComplete.invoke()
                            outcome = done
                        }
                        else -> throw UnexpectedBranchException()
                    }
                    if (outcome !== suspended) {
                        outcome = done
                    }
                    if (outcome !== suspended) {
                        outcome = done
                    }
                    if ((if (outcome !== suspended) done else outcome) === suspended) {
                        done = suspended
                    }
                }
                return done
            }

            12 -> {
                var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val runner = extra as SetupRunner
                    val config = first as SetupConfig
                    val appContext = second as Context
                    // The block passed to the runner gets the context, the runner and the configs
                    // in third and fourth. The config in first goes to run itself.
                    val block = SetupLambda(appContext, runner, third as SetupConfig, fourth as SetupConfig, null)
                    label = 1
                    // label 1 was set before run, so its resume only rethrows a failure and
                    // returns Unit.
                    if (SetupRunner.run(runner, config, appContext, block, this) === outcome) {
                        return outcome
                    }
                }
                outcome = Unit
                return outcome
            }

            13 -> {
                val config = third as GestureConfig
                val node = second as GestureNode
                val logic = first as GestureLogic
                var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val scope = extra as GestureScope
                    // Settings are computed from the node and config and stored on the logic
                    // before run is called.
                    logic.currentSettings = GestureNode.computeSettings(node, config)
                    val job = fourth as Job
                    // The update lambda gets the node, the logic, the job in fourth and the
                    // receiver gesture scope. The end lambda gets the node, the logic and the
                    // config.
                    val onUpdate = GestureUpdateLambda(node, logic, job, scope)
                    val onEnd = GestureEndLambda(node, logic, config, 6)
                    label = 1
                    if (logic.run(onUpdate, onEnd, this) === outcome) {
                        return outcome
                    }
                }
                outcome = Unit
                return outcome
            }

            14 -> {
                var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val scope = extra as CoroutineScope
                    val pointerScope = first as PointerInputScope
                    // Each gesture's handler is built from the receiver scope, onPress, the
                    // optional onTap and the press scope. awaitEachGesture runs it on the pointer
                    // scope in first.
                    val gesture = TapGestureLambda(
                        scope,
                        (second as SuspendLambda) as Function3<Any?, Any?, Any?, Any?>,
                        third as Function1<Any?, Any?>?,
                        fourth as PressGestureScope,
                        null
                    )
                    label = 1
                    // Once awaitEachGesture suspends, the label-1 resume only rethrows a failure
                    // and returns Unit.
                    if (Gestures.awaitEachGesture(pointerScope, gesture, this) === outcome) {
                        return outcome
                    }
                }
                outcome = Unit
                return outcome
            }

            else -> {
                var done: Any? = Unit
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // Same dispatch as mode 9, for a course item, with the handler taken from the
                    // course host in extra. create rebuilds this branch with mode 15.
                    val handler = (extra as CourseItemHost).handler
                    val item = first as CourseItem
                    val navigator = second as ItemListNavigator
                    val onOpen = third as ItemAction
                    val onComplete = fourth as ItemAction
                    label = 1
                    val itemState = CourseItems.educationalItemState(item)
                    val priority = item.priority
                    var outcome: Any?
                    when (itemState.ordinal) {
                        0, 3, 4 -> {
                            outcome = OpenItemLambda(navigator, handler, priority, onOpen, this).invokeSuspend(done)
                            if (outcome !== suspended) {
                                outcome = done
                            }
                        }
                        1, 5 -> {
                            outcome = ItemStateLambda(handler, item, this, 2).invokeSuspend(done)
                            if (outcome !== suspended) {
                                outcome = done
                            }
                        }
                        2, 6 -> {
                            onComplete.invoke()
                            outcome = done
                        }
                        else -> throw UnexpectedBranchException()
                    }
                    if (outcome !== suspended) {
                        outcome = done
                    }
                    if (outcome !== suspended) {
                        outcome = done
                    }
                    // Gives the suspended marker only when the chosen step suspended; otherwise
                    // the body returns Unit.
                    if ((if (outcome !== suspended) done else outcome) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
        }
    }
}
