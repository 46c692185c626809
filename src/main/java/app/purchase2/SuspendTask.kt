/*
 * Runs many unrelated suspend blocks through one class: caseIndex picks the block, and state and
 * payload carry its two inputs, cast to whatever type that block expects. invoke makes a fresh
 * copy through a and starts it by calling o. In o, each case is a small state machine, and label
 * records where the block stopped so that a resume re-enters o at the matching point. Each case
 * sets label before the call that may return COROUTINE_SUSPENDED, and on re-entry it passes result
 * to ed.k_2.V before going on. A case re-entered with a label it never sets throws
 * IllegalStateException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.purchase2
import c0.*

import G4.o_2
import androidx.compose.material.ripple.StateLayer
import P0.H0_2
import P0.c0_2
import Sb.A_2
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarResult
import X8.L1_2
import X8.M0_2
import androidx.room.InvalidationTracker
import Z3.v_2
import android.net.Uri
import android.os.Build
import android.view.textclassifier.TextClassifier
import app.card.CardDetails
import app.common.Request
import app.common.Selection
import app.common.SuspendBlocks
import app.editor.ReminderDraft
import app.items.Item
import app.items.ItemsViewModel
import app.level.Level
import app.course.Dictation
import app.model.Event
import app.course.Reminder
import app.course.Speaking
import app.course.Story
import app.model.emptyReminder
import app.preferences.SettingsViewModel
import app.progress.ProgressViewModel
import app.reminder.ReminderViewModel
import app.request.RequestViewModel
import app.settings.Settings
import app.state.ItemsState
import app.submit.SubmitViewModel
import androidx.room.Transactor
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.l_2
import kotlin.jvm.internal.Ref
import app.actions2.h0_2
import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.flow.Flow
import androidx.compose.foundation.gestures.ScrollableState
import kotlin.coroutines.Continuation
import Yb.j_2
import androidx.compose.ui.platform.AccessibilityManager
import androidx.compose.foundation.text.input.internal.LegacyAdaptingPlatformTextInputModifierNode
import androidx.compose.material.ripple.RippleNode
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.InputMethodManager
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Animatable
import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda shared by several call sites; [caseIndex] selects the block that runs.
 */
class SuspendTask private constructor(
    val caseIndex: Int,
    var state: Any?,
    val payload: Any?,
    completion: Continuation<Any?>?
) : j_2(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the running case. It is 0 before the first call to o, and after that it
     * holds the value set just before the last call that could suspend. o reads it on re-entry to
     * skip the setup and continue after that call.
     */
    var label = 0

    /**
     * Builds case 8, with the classifier as state and block as payload. Case 8 invokes block with
     * the classifier, or yields null without calling block when the classifier is null.
     */
    constructor(classifier: TextClassifier?, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : this(8, classifier, block, completion)

    /**
     * state starts as null here. For cases 1, 18, 20, 23 and 27, a later fills state with the
     * first argument of invoke, so those cases still get both inputs.
     */
    constructor(payload: Any?, completion: Continuation<Any?>?, caseIndex: Int) : this(caseIndex, null, payload, completion)

    /**
     * Takes both inputs up front. Note that caseIndex comes last in this argument list, unlike in
     * the primary constructor.
     */
    constructor(state: Any?, payload: Any?, completion: Continuation<Any?>?, caseIndex: Int) : this(caseIndex, state, payload, completion)

    /**
     * Creates the instance that actually runs, copying caseIndex, state and payload and binding
     * the new completion. Each invoke therefore starts at label 0 instead of reusing this object's
     * label. For cases 1, 18, 20, 23 and 27 the state argument replaces the copied state, which is
     * how case 1 gets its Event and case 20 its progress value. Any caseIndex not matched above
     * becomes 29, which o handles in its else branch.
     */
    override fun a(completion: Continuation<Any?>, state: Any?): Continuation<Any?> {
        return when (caseIndex) {
            0 -> SuspendTask(0, this.state, payload, completion)
            // Case 1 reads its Event from state, so the argument of invoke must overwrite the
            // copied value here.
            1 -> SuspendTask(1, this.state, payload, completion).also { it.state = state }
            2 -> SuspendTask(2, this.state, payload, completion)
            3 -> SuspendTask(3, this.state, payload, completion)
            4 -> SuspendTask(4, this.state, payload, completion)
            5 -> SuspendTask(5, this.state, payload, completion)
            6 -> SuspendTask(6, this.state, payload, completion)
            7 -> SuspendTask(7, this.state, payload, completion)
            8 -> SuspendTask(8, this.state, payload, completion)
            9 -> SuspendTask(9, this.state, payload, completion)
            10 -> SuspendTask(10, this.state, payload, completion)
            11 -> SuspendTask(11, this.state, payload, completion)
            12 -> SuspendTask(12, this.state, payload, completion)
            13 -> SuspendTask(13, this.state, payload, completion)
            14 -> SuspendTask(14, this.state, payload, completion)
            15 -> SuspendTask(15, this.state, payload, completion)
            16 -> SuspendTask(16, this.state, payload, completion)
            17 -> SuspendTask(17, this.state, payload, completion)
            18 -> SuspendTask(18, this.state, payload, completion).also { it.state = state }
            19 -> SuspendTask(19, this.state, payload, completion)
            20 -> SuspendTask(20, this.state, payload, completion).also { it.state = state }
            21 -> SuspendTask(21, this.state, payload, completion)
            22 -> SuspendTask(22, this.state, payload, completion)
            23 -> SuspendTask(23, this.state, payload, completion).also { it.state = state }
            24 -> SuspendTask(24, this.state, payload, completion)
            25 -> SuspendTask(25, this.state, payload, completion)
            26 -> SuspendTask(26, this.state, payload, completion)
            27 -> SuspendTask(27, this.state, payload, completion).also { it.state = state }
            28 -> SuspendTask(28, this.state, payload, completion)
            else -> SuspendTask(29, this.state, payload, completion)
        }
    }

    /**
     * p1 is the value handed to a as state, and p2 is the caller's continuation. The new task's o
     * is called with A_2.a as its first result. Its return value is either the block's own result
     * or COROUTINE_SUSPENDED, which tells the caller to wait for the completion continuation
     * instead.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val task = a(p2 as Continuation<Any?>, p1) as SuspendTask
        return when (caseIndex) {
            // these blocks never complete normally
            5, 6 -> {
                // For these two cases, whatever o returns is discarded and COROUTINE_SUSPENDED is
                // reported in its place.
                task.o(A_2.a)
                Xb.a.COROUTINE_SUSPENDED
            }
            else -> task.o(A_2.a)
        }
    }

    /**
     * result is the value the awaited call resumed with, or A_2.a on the first call from invoke.
     * Each case follows the same shape. On label 0 it reads its inputs from state and payload,
     * sets label, and makes one call that may return COROUTINE_SUSPENDED. If that happens, o
     * returns it and is called again on resume with label still set, which skips the setup and
     * goes straight to the finishing steps. Most cases finish with A_2.a; cases 8, 28 and the else
     * branch return the block's own value instead.
     */
    override fun o(result: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val COROUTINE_SUSPENDED = Xb.a.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    // Resumed after the mc.h.y call, so the only step left is to return A_2.a.
                    ed.k_2.V(result)
                } else {
                    ed.k_2.V(result)
                    val viewModel = this.state as CardViewModel
                    // Property reference to the view model's copyCardNumberJob, handed to mc.h.y
                    // together with the block built on the next line.
                    val jobProperty = H9.e_2(0, 21, CardViewModel::class.java, viewModel, "copyCardNumberJob", "getCopyCardNumberJob()Lkotlinx/coroutines/Job;")
                    // SuspendBlocks with index 27 receives the view model from state and the
                    // CardDetails from payload.
                    val block = SuspendBlocks(viewModel, this.payload as CardDetails, null, 27)
                    // label must be set before the call, so that a resume lands in the label 1
                    // branch above rather than repeating the setup.
                    label = 1
                    if (mc.h.y(this, block, jobProperty) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                A_2.a
            }
            1 -> {
                val COROUTINE_SUSPENDED = Xb.a.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ed.k_2.V(result)
                } else {
                    ed.k_2.V(result)
                    // state holds the Event that a put there, and payload holds the view model.
                    val event = this.state as Event
                    val viewModel = payload as ItemsViewModel
                    label = 1
                    // Whatever process returns is ignored unless it is COROUTINE_SUSPENDED; the
                    // case itself always finishes with A_2.a.
                    if (ItemsViewModel.process(viewModel, event, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                A_2.a
            }
            2 -> {
                val COROUTINE_SUSPENDED = Xb.a.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ed.k_2.V(result)
                } else {
                    ed.k_2.V(result)
                    // Inserts the Item from payload through the dao of the view model's
                    // repository. The value returned by insert is not passed on.
                    val repository = (this.state as ItemsViewModel).repository
                    val item = payload as Item
                    label = 1
                    if (repository.dao.insert(item, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                A_2.a
            }
            3 -> {
                // Read before the label check because the two updates at the end run on both the
                // direct path and the resumed path.
                val viewModel = this.state as ItemsViewModel
                val COROUTINE_SUSPENDED = Xb.a.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ed.k_2.V(result)
                } else {
                    ed.k_2.V(result)
                    val repository = viewModel.repository
                    // The items come from the store's ItemsState as it is when the block first
                    // runs, not as it is at resume time.
                    val items = (viewModel.store.state.value as ItemsState).items
                    val selection = payload as Selection
                    label = 1
                    if (repository.assign(items, selection, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Both updates run in this order, and only once assign has returned, whether it
                // returned at once or after a suspension.
                viewModel.update(Aa.c_2(Tb.u_2.a, 3))
                viewModel.update(P7.a(4))
                A_2.a
            }
            // Runs in two stages. Label 1 waits on the call made through c0.b_2.u on the coroutine
            // context. Label 2 collects the flow returned by the adapter's i into a collector
            // built on the InputMethodManager from payload.
            4 -> {
                val COROUTINE_SUSPENDED = Xb.a.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        ed.k_2.V(result)
                        // Resuming at label 2 always throws here, so this case never returns
                        // normally once flow collection has resumed.
                        throw B7.s_2()
                    }
                    ed.k_2.V(result)
                } else {
                    ed.k_2.V(result)
                    val onFrame = h0_2(23)
                    label = 1
                    val context = b
                    l_2.c(context)
                    if (c0.b_2.u(context).U(L1_2(1, onFrame), this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Reached both directly and after resuming at label 1. A null flow ends the case
                // with A_2.a and nothing is collected.
                val flow = (this.state as AndroidLegacyPlatformTextInputServiceAdapter).i()
                if (flow != null) {
                    val collector = J9.y_2(payload as InputMethodManager, 6)
                    label = 2
                    (flow as Flow<Any?>).c(collector, this)
                    // The return value of c is not checked. The case reports COROUTINE_SUSPENDED
                    // either way and resumes at label 2.
                    COROUTINE_SUSPENDED
                } else {
                    A_2.a
                }
            }
            5 -> {
                // state is an optional Job that is awaited first, and cursorState.c is written
                // with 1.0f or 0.0f through i.
                val cursorState = payload as CursorAnimationState
                val COROUTINE_SUSPENDED = Xb.a.COROUTINE_SUSPENDED
                // 0: show the cursor and check blinking, 1: first delay, 2: blink loop
                var resumeAt = 0
                // Meaning of each label on resume: 1 returns from awaiting the job, 2 from the
                // sc.A_2.f call, 3 from a 500L wait that followed a 1.0f write, and 4 from a 500L
                // wait that followed a 0.0f write.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2 && label != 3 && label != 4) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        try {
                            ed.k_2.V(result)
                            when (label) {
                                2 -> throw B7.s_2()
                                // The wait after a 1.0f write has ended, so the block continues
                                // straight into the loop, which writes 0.0f next.
                                3 -> resumeAt = 2
                                else -> {
                                    // The wait after a 0.0f write has ended, so the block writes
                                    // 1.0f and rejoins at the first-delay step, which sets label 3
                                    // again.
                                    cursorState.c.i(1.0f)
                                    resumeAt = 1
                                }
                            }
                        } catch (th: Throwable) {
                            // Any throw on resume leaves c at 0.0f before the exception
                            // propagates.
                            cursorState.c.i(0.0f)
                            throw th
                        }
                    } else {
                        ed.k_2.V(result)
                    }
                } else {
                    ed.k_2.V(result)
                    // A null job skips the wait, so the block starts at once with resumeAt 0.
                    val job = this.state as kotlinx.coroutines.Job?
                    if (job != null) {
                        label = 1
                        if (sc.A_2.i(job, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                try {
                    if (resumeAt == 0) {
                        cursorState.c.i(1.0f)
                        // When cursorState.a is false, c stays at 1.0f and no blinking starts. The
                        // block returns COROUTINE_SUSPENDED at label 2, and a resume from there
                        // throws.
                        if (!cursorState.a) {
                            label = 2
                            sc.A_2.f(this)
                            return COROUTINE_SUSPENDED
                        }
                    }
                    if (resumeAt <= 1) {
                        label = 3
                        if (sc.A_2.k(500L, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // toggles the cursor every 500 ms
                    do {
                        // Example order of writes: 1.0f, wait at label 3, 0.0f, wait at label 4,
                        // 1.0f, wait at label 3, and so on. Every wait uses 500L, so one on/off
                        // cycle spans two waits.
                        cursorState.c.i(0.0f)
                        label = 4
                        if (sc.A_2.k(500L, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

                        cursorState.c.i(1.0f)
                        label = 3
                    } while (sc.A_2.k(500L, this) != COROUTINE_SUSPENDED)
                    // The loop ends only when the call in its condition returns
                    // COROUTINE_SUSPENDED, which is then returned here with label 3 set.
                    COROUTINE_SUSPENDED
                } catch (th: Throwable) {
                    // A throw from the setup or from the loop also leaves c at 0.0f before it is
                    // rethrown.
                    cursorState.c.i(0.0f)
                    throw th
                }
            }
            6 -> {
                val COROUTINE_SUSPENDED = Xb.a.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ed.k_2.V(result)
                    throw B7.s_2()
                } else {
                    ed.k_2.V(result)
                    val owner = this.state as LegacyAdaptingPlatformTextInputModifierNode
                    val block = payload as o_2
                    label = 1
                    // H0_2.a receives the modifier node and the o_2 block from payload. Its return
                    // value is ignored and COROUTINE_SUSPENDED is returned; a later resume at
                    // label 1 ends in a throw.
                    H0_2.a(owner, block, this)
                    COROUTINE_SUSPENDED
                }
            }
            7 -> {
                val COROUTINE_SUSPENDED = Xb.a.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ed.k_2.V(result)
                } else {
                    ed.k_2.V(result)
                    // Passes the Uri from payload to i on the a member of the U3.a held in state.
                    // The value that i returns is dropped.
                    val manager = (this.state as U3.a).a
                    val uri = payload as Uri
                    label = 1
                    if (manager.i(uri, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                A_2.a
            }
            8 -> {
                val COROUTINE_SUSPENDED = Xb.a.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ed.k_2.V(result)
                    // On resume, the value the block produced becomes this case's result, unlike
                    // most cases, which return A_2.a.
                    result
                } else {
                    ed.k_2.V(result)
                    // A null classifier makes the case return null without invoking block.
                    val textClassifier = this.state as TextClassifier?
                    if (textClassifier != null) {
                        val block = payload as Function2<Any?, Any?, Any?>
                        label = 1
                        val value = block.invoke(textClassifier, this)
                        // Whatever block returns, including COROUTINE_SUSPENDED, is returned as it
                        // is.
                        if (value != COROUTINE_SUSPENDED) value else COROUTINE_SUSPENDED
                    } else null
                }
            }
            9 -> {
                val host = this.state as V0.d_2
                val COROUTINE_SUSPENDED = Xb.a.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ed.k_2.V(result)
                } else {
                    ed.k_2.V(result)
                    // Calls b on host.f with the negation of host.f.b; for example, a current b of
                    // 12.0f passes -12.0f.
                    val anchor = host.f
                    label = 1
                    // Once that call finishes, host.c.b is set to false and then the Runnable in
                    // payload runs, in that order.
                    if (anchor.b(0.0f - anchor.b, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                (host.c.b as MutableState<Any?>).value = false
                (payload as Runnable).run()
                A_2.a
            }
            10 -> {
                val scrollState = this.state as ScrollableState
                val COROUTINE_SUSPENDED = Xb.a.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ed.k_2.V(result)
                } else {
                    ed.k_2.V(result)
                    val priority = MutatePriority.UserInput
                    val block = Ab.d_2(2, null, 10)
                    label = 1
                    // Runs the Ab.d_2 block on the scroll state with MutatePriority.UserInput.
                    // Once it finishes, the function stored in the payload MutableState is read at
                    // that moment and invoked with 0.0f.
                    if (scrollState.a(priority, block, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                ((payload as MutableState<Any?>).value as Function1<Any?, Any?>).invoke(0.0f)
                A_2.a
            }
            11 -> {
                val snackbar = this.state as SnackbarData?
                val COROUTINE_SUSPENDED = Xb.a.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ed.k_2.V(result)
                } else {
                    ed.k_2.V(result)
                    // A null snackbar ends the case at once. The resumed path below relies on
                    // this, since it reads snackbar with !!.
                    if (snackbar == null) return A_2.a
                    // Base timeout from the duration's ordinal: 0 gives 4000, 1 gives 10000, 2
                    // gives Long.MAX_VALUE, and any other ordinal throws.
                    val duration = snackbar.c
                    val hasAction = snackbar.b != null
                    val accessibility = payload as AccessibilityManager?
                    val timeoutMillis = when (duration.ordinal) {
                        0 -> 4L * 1000
                        1 -> 10L * 1000
                        2 -> Long.MAX_VALUE
                        else -> throw B7.s_2()
                    }
                    // the accessibility manager may lengthen the timeout
                    var delayMillis: Long = Long.MAX_VALUE
                    if (accessibility != null) {
                        val accessibilityManager = (accessibility as androidx.compose.ui.platform.AndroidAccessibilityManager).a
                        // Only a timeout below Int.MAX_VALUE is converted and adjusted.
                        // Long.MAX_VALUE goes straight to delayMillis unchanged.
                        if (timeoutMillis < 2147483647L) {
                            val timeout = timeoutMillis.toInt()
                            // Uses flag value 7 when the snackbar has an action and 3 when it does
                            // not.
                            val flags = if (hasAction) 7 else 3
                            // On API 29 and above, the value from c0_2.a is used. If c0_2.a
                            // returns Integer.MAX_VALUE, delayMillis keeps Long.MAX_VALUE; for
                            // example, a 4000 timeout becomes whatever c0_2.a returns for 4000 and
                            // flags 3.
                            if (Build.VERSION.SDK_INT >= 29) {
                                val recommended = c0_2.a(accessibilityManager, timeout, flags)
                                if (recommended != Integer.MAX_VALUE) {
                                    delayMillis = recommended.toLong()
                                }
                            } else if (!hasAction || !accessibilityManager.isTouchExplorationEnabled) {
                                // Below API 29 the base timeout is used, unless the snackbar has
                                // an action and touch exploration is on; in that case delayMillis
                                // stays Long.MAX_VALUE.
                                delayMillis = timeoutMillis
                            }
                        } else {
                            delayMillis = timeoutMillis
                        }
                    } else {
                        delayMillis = timeoutMillis
                    }
                    label = 1
                    // Passes delayMillis to sc.A_2.k. The snackbar is only dismissed after this
                    // call has returned or resumed.
                    if (sc.A_2.k(delayMillis, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Once the wait is over, the snackbar's continuation d is completed with Dismissed
                // only when its y() returns true.
                val continuation = snackbar!!.d
                if (continuation.y()) {
                    continuation.g(SnackbarResult.Dismissed)
                }
                A_2.a
            }
            12 -> {
                val repository = (this.state as SubmitViewModel).repository
                val COROUTINE_SUSPENDED = Xb.a.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ed.k_2.V(result)
                } else {
                    ed.k_2.V(result)
                    val item = payload as Item
                    label = 1
                    // Hands the Item from payload to the SubmitViewModel repository's handleItem.
                    // The value it returns is dropped.
                    if (repository.handleItem(item, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                A_2.a
            }
            13 -> {
                val dictation = this.state as Dictation
                val COROUTINE_SUSPENDED = Xb.a.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ed.k_2.V(result)
                } else {
                    // Cases 13, 14 and 15 share one pattern: pass 600L to sc.A_2.k, then store
                    // l_2.b(null, id) in the payload MutableState. The id is the dictation,
                    // speaking or story id from state.
                    ed.k_2.V(result)
                    label = 1
                    if (sc.A_2.k(600L, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                (payload as MutableState<Any?>).value = l_2.b(null, dictation.dictation_id)
                A_2.a
            }
            14 -> {
                val speaking = this.state as Speaking
                val COROUTINE_SUSPENDED = Xb.a.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ed.k_2.V(result)
                } else {
                    ed.k_2.V(result)
                    label = 1
                    if (sc.A_2.k(600L, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                (payload as MutableState<Any?>).value = l_2.b(null, speaking.speaking_id)
                A_2.a
            }
            15 -> {
                val story = this.state as Story
                val COROUTINE_SUSPENDED = Xb.a.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ed.k_2.V(result)
                } else {
                    ed.k_2.V(result)
                    label = 1
                    if (sc.A_2.k(600L, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                (payload as MutableState<Any?>).value = l_2.b(null, story.story_id)
                A_2.a
            }
            16 -> {
                val scope = this.state as BottomSheetScaffoldState
                val COROUTINE_SUSPENDED = Xb.a.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ed.k_2.V(result)
                } else {
                    ed.k_2.V(result)
                    // The a call on scope.a is awaited only when scope.a.c() is true. The payload
                    // function runs afterwards in both cases.
                    if (scope.a.c()) {
                        val tooltipState = scope.a
                        label = 1
                        if (tooltipState.a(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                (payload as Function0<Any?>).invoke()
                A_2.a
            }
            17 -> {
                val repository = (this.state as SettingsViewModel).repository
                val COROUTINE_SUSPENDED = Xb.a.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ed.k_2.V(result)
                } else {
                    ed.k_2.V(result)
                    val settings = payload as Settings
                    label = 1
                    // Hands the Settings from payload to the SettingsViewModel repository's
                    // applySettings and then finishes with A_2.a.
                    if (repository.applySettings(settings, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                A_2.a
            }
            18 -> {
                val scope = this.state as CoroutineScope
                val COROUTINE_SUSPENDED = Xb.a.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ed.k_2.V(result)
                } else {
                    ed.k_2.V(result)
                    val owner = payload as RippleNode
                    // Collects owner.o.a_5 with a collector built from the RippleNode and the
                    // scope that a placed in state.
                    val flow = owner.o.a_5
                    val collector = Aa.o_2(10, owner, scope)
                    label = 1
                    flow.c(collector, this)
                    // The return value of c is not checked, so this case finishes only through a
                    // resume at label 1.
                    return COROUTINE_SUSPENDED
                }
                A_2.a
            }
            19 -> {
                val COROUTINE_SUSPENDED = Xb.a.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ed.k_2.V(result)
                } else {
                    ed.k_2.V(result)
                    val animatable = (this.state as StateLayer).c as Animatable<Float, *>
                    val target = 0.0f
                    val spec = payload as AnimationSpec<Float>
                    label = 1
                    // Calls animateTo on the StateLayer's Animatable with a target of 0.0f and the
                    // AnimationSpec from payload.
                    if (animateTo(animatable, target, spec, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                A_2.a
            }
            20 -> {
                val COROUTINE_SUSPENDED = Xb.a.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ed.k_2.V(result)
                } else {
                    ed.k_2.V(result)
                    // state is the progress value that a put there. Only exactly 100 saves
                    // Level.LAST_LEVEL; null or any other value ends the case without a call. For
                    // example, 99 does nothing and 100 saves.
                    val progress = this.state as Int?
                    if (progress != null && progress == 100) {
                        val repository = (payload as ProgressViewModel).repository
                        val level = Level.LAST_LEVEL
                        label = 1
                        if (repository.saveLevel(level, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                A_2.a
            }
            21 -> {
                val COROUTINE_SUSPENDED = Xb.a.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ed.k_2.V(result)
                } else {
                    ed.k_2.V(result)
                    val database = this.state as RoomDatabase
                    val connectionManager = database.e
                    // v_2 is built from the database and the string array in payload, then passed
                    // to b0 on connectionManager.f with false.
                    val block = v_2(database, payload as Array<String>, null, 0)
                    label = 1
                    if (connectionManager.f.b0(false, block, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                A_2.a
            }
            22 -> {
                // Read before anything else because onDone has to be reachable from both catch
                // blocks as well as from the normal exit.
                val onDone = payload as Function0<Any?>
                val COROUTINE_SUSPENDED = Xb.a.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    try {
                        ed.k_2.V(result)
                    } catch (th: Throwable) {
                        onDone.invoke()
                        throw th
                    }
                } else {
                    ed.k_2.V(result)
                    try {
                        val tracker = this.state as InvalidationTracker
                        label = 1
                        // Awaits b on the InvalidationTracker held in state. A throw from this
                        // call runs onDone before it propagates.
                        if (tracker.b(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (th: Throwable) {
                        onDone.invoke()
                        throw th
                    }
                }
                // onDone runs once on every exit: after a normal finish, after a throw from InvalidationTracker.b,
                // and after a throw on resume. It does not run while the block is suspended.
                onDone.invoke()
                A_2.a
            }
            23 -> {
                // The payload view model is used on the first pass. Across the suspension it is
                // kept in state, and the resume path reads it back from there.
                var viewModel = payload as ReminderViewModel
                val COROUTINE_SUSPENDED = Xb.a.COROUTINE_SUSPENDED
                val newReminder = if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    viewModel = this.state as ReminderViewModel
                    ed.k_2.V(result)
                    result as Reminder
                } else {
                    ed.k_2.V(result)
                    // state starts as the id that a put there. A null id ends the case, a negative
                    // id uses emptyReminder() without suspending, and any other id loads the
                    // reminder with M0_2.k0 on the dao's database.
                    val id = this.state as Long?
                    if (id == null) {
                        return A_2.a
                    }
                    // Example: an id of -1 gives emptyReminder() at once, while an id of 5 goes
                    // through the dao load and may suspend at label 1.
                    if (id < 0L) {
                        emptyReminder()
                    } else {
                        val dao = viewModel.dao
                        val longValue = id
                        // state is reused to hold the view model across the suspension, replacing
                        // the id, which is no longer needed.
                        this.state = viewModel
                        label = 1
                        val loaded = M0_2.k0(this, dao.db, true, false, K.c_2(dao, 7, longValue))
                        if (loaded == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        loaded as Reminder
                    }
                }
                val reminderFlow = viewModel.reminder
                // Re-reads value before each attempt and loops until reminderFlow.l(current,
                // newReminder) returns true. Both the empty and the loaded reminder go through
                // this loop.
                do {
                    val current = reminderFlow.value
                } while (!reminderFlow.l(current, newReminder))
                A_2.a
            }
            24 -> {
                val viewModel = this.state as ReminderViewModel
                val COROUTINE_SUSPENDED = Xb.a.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ed.k_2.V(result)
                } else {
                    ed.k_2.V(result)
                    // Same shape as case 0, but uses the saveJob property and an o_2 block built
                    // from the view model and the ReminderDraft in payload.
                    val jobProperty = H9.e_2(0, 24, ReminderViewModel::class.java, viewModel, "saveJob", "getSaveJob()Lkotlinx/coroutines/Job;")
                    val block = o_2(viewModel, payload as ReminderDraft, null, 18)
                    label = 1
                    if (mc.h.y(this, block, jobProperty) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                A_2.a
            }
            25 -> {
                val repository = (this.state as RequestViewModel).repository
                val COROUTINE_SUSPENDED = Xb.a.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ed.k_2.V(result)
                } else {
                    ed.k_2.V(result)
                    val request = payload as Request
                    label = 1
                    // Hands the Request from payload to the RequestViewModel repository's
                    // handleRequest. The value it returns is dropped.
                    if (repository.handleRequest(request, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                A_2.a
            }
            26 -> {
                val repository = (this.state as RequestViewModel).repository
                val COROUTINE_SUSPENDED = Xb.a.COROUTINE_SUSPENDED
                val unit = A_2.a
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ed.k_2.V(result)
                } else {
                    ed.k_2.V(result)
                    val item = payload as Item
                    label = 1
                    // pendingFlow is set to null through the same retry loop on l, and only after
                    // that does runForItem start. label is already 1 at this point.
                    val pending = repository.pendingFlow
                    do {
                        val current = pending.value
                    } while (!pending.l(current, null))
                    // runForItem receives the Item from payload and a b9.c_2 block built on the
                    // same repository.
                    if (repository.runForItem(item, b9.c_2(repository, null, 29), this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // unit was read once at the top and is returned on both the direct path and the
                // resumed path.
                unit
            }
            27 -> {
                val scope = this.state as CoroutineScope
                val COROUTINE_SUSPENDED = Xb.a.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ed.k_2.V(result)
                } else {
                    ed.k_2.V(result)
                    val block = payload as Function2<Any?, Any?, Any?>
                    label = 1
                    // Runs the payload block with the scope from state as its first argument. Its
                    // result is dropped and A_2.a is returned.
                    if (block.invoke(scope, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                A_2.a
            }
            28 -> {
                val COROUTINE_SUSPENDED = Xb.a.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ed.k_2.V(result)
                    // As in case 8, the resumed value becomes this case's result.
                    result
                } else {
                    ed.k_2.V(result)
                    val block = this.state as Function2<Any?, Any?, Any?>
                    val argument = payload as Transactor
                    label = 1
                    // The block from state receives the Transactor from payload, and its return
                    // value, COROUTINE_SUSPENDED included, is passed back unchanged.
                    val value = block.invoke(argument, this)
                    if (value != COROUTINE_SUSPENDED) value else COROUTINE_SUSPENDED
                }
            }
            else -> {
                // Handles every caseIndex other than 0 through 28; a maps any such index to 29.
                val COROUTINE_SUSPENDED = Xb.a.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ed.k_2.V(result)
                    result
                } else {
                    ed.k_2.V(result)
                    val block = this.state as Function2<Any?, Any?, Any?>
                    val ref = payload as Ref.ObjectRef<Any?>
                    label = 1
                    // block receives the a field of the ObjectRef as it is when this line runs,
                    // not any value written to it later.
                    val value = block.invoke(ref.a, this)
                    if (value != COROUTINE_SUSPENDED) value else COROUTINE_SUSPENDED
                }
            }
        }
    }
}
