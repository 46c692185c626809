/*
 * Runs one of thirteen small actions, picked by kind, that apply a boolean to a target object. The
 * actions set system bar visibility, write a copied UI state into a state flow, toggle a sound
 * manager, close a tracked resource, navigate, or write a Compose state. invoke builds a fresh
 * instance through create and runs invokeSuspend on it at once with a success result. Kinds 0, 4,
 * 7 and 8 take a CoroutineScope as the first argument and keep the flag captured at construction.
 * Every other kind takes the Boolean as that argument. No branch suspends, so each call finishes
 * before invoke returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.navigation.NavController
import app.audio.GeneralSfxManager
import app.board.ExchangeGemUiState
import app.board.ExchangeGemViewModel
import app.content.ui.SessionSummaryBuilder
import app.content.ui.WordDetailUiState
import app.conversation.ConversationDataState
import app.conversation.PlaylistViewModel
import app.filter.LeitnerListState
import app.filter.LeitnerViewModel
import app.flow.TaggedHolder
import app.game.GameViewModel
import app.game.screen.NavigationActions
import app.game.ui.GameUiState
import app.home2.HomeViewModel
import app.home2.MainActivityComposeState
import app.leitner.review.LeitnerReviewUiState
import app.leitner.review.LeitnerReviewViewModel
import app.shiva.core.navigateAndPopUp
import androidx.compose.runtime.MutableState
import app.ui.util.setSystemBarsAppearance
import app.visibility.VisibilityTracker
import app.window.ApiThirtyFiveInsetsController
import app.window.ApiThirtyInsetsController
import app.window.ApiTwentySixInsetsController
import app.window.LegacyWindowInsetsController
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * The arity of 2 passed to SuspendLambda matches the two-argument invoke, and every kind shares
 * this one class.
 */
internal class CoroutineActions : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * The type of target is fixed only by kind, and a mismatch throws ClassCastException at the
     * first cast in create or invokeSuspend.
     */
    @JvmField val target: Any?
    @JvmField var flag: Boolean = false
    /**
     * Values above 11 all end in the last branch of create and of invokeSuspend.
     */
    @JvmField val kind: Int

    /**
     * flag stays false until create sets it.
     */
    constructor(target: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kinds 0 and 4 use this parameter order.
     */
    constructor(target: Any?, flag: Boolean, completion: Continuation<*>?, kind: Int) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.target = target
        this.flag = flag
    }

    /**
     * Kinds 7 and 8 use this order, flag first.
     */
    constructor(flag: Boolean, target: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.flag = flag
        this.target = target
    }

    /**
     * For kinds 0, 4, 7 and 8 the value is the scope and is ignored, and the copy inherits this
     * flag. For the rest, a value that is not a Boolean throws here.
     */
    override fun create(value: Any?, completion: Continuation<*>) = when (kind) {
        0 -> CoroutineActions(target as View, flag, completion, 0)
        1 -> CoroutineActions(target as GameViewModel, completion, 1).also { g -> g.flag = value as Boolean }
        2 -> CoroutineActions(target as GeneralSfxManager, completion, 2).also { g -> g.flag = value as Boolean }
        3 -> CoroutineActions(target as PlaylistViewModel, completion, 3).also { g -> g.flag = value as Boolean }
        4 -> CoroutineActions(target as VisibilityTracker, flag, completion, 4)
        5 -> CoroutineActions(
            target as ExchangeGemViewModel,
            completion,
            5
        ).also { g -> g.flag = value as Boolean }

        6 -> CoroutineActions(target as LeitnerViewModel, completion, 6).also { g ->
            g.flag = value as Boolean
        }

        7 -> CoroutineActions(flag, target as NavigationActions, completion, 7)
        8 -> CoroutineActions(flag, target as NavController, completion, 8)
        9 -> CoroutineActions(target as LeitnerReviewViewModel, completion, 9).also { g ->
            g.flag = value as Boolean
        }

        10 -> CoroutineActions(
            target as SessionSummaryBuilder,
            completion,
            10
        ).also { g -> g.flag = value as Boolean }

        11 -> CoroutineActions(
            target as MutableState<Any?>,
            completion,
            11
        ).also { g -> g.flag = value as Boolean }

        else -> CoroutineActions(target as HomeViewModel, completion, 12).also { g ->
            g.flag = value as Boolean
        }
    }

    /**
     * For example, kind 2 called with (true, continuation) creates a copy with flag true and runs
     * it, which sets the sound manager's enabled to true.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0, 4, 7, 8 -> create(
                p1 as CoroutineScope,
                p2 as Continuation<*>
            ) as CoroutineActions

            else -> create(
                p1 as Boolean,
                p2 as Continuation<*>
            ) as CoroutineActions
        }.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(value: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                // Rethrows a failed result before any side effect runs.
                value.getOrThrow()
                val view = target as View
                // Needs the view's context to be an Activity, or the cast throws.
                val window = (view.context as Activity).window
                setSystemBarsAppearance(window, false)
                val flags = TaggedHolder(view = view)
                val api = Build.VERSION.SDK_INT
                // The controller is chosen by SDK level: API 33 gets ApiThirtyInsetsController,
                // and API 25 gets the legacy one. Default behaviour is applied before any show or
                // hide call.
                val flagsController = when {
                    api >= 35 -> ApiThirtyFiveInsetsController(window, flags)
                    api >= 30 -> ApiThirtyInsetsController(window, flags)
                    api >= 26 -> ApiTwentySixInsetsController(window, flags)
                    else -> LegacyWindowInsetsController(window, flags)
                }.apply { applyDefaultBehavior() }
                val controller = flagsController
                val bar = 1
                val insets = controller
                // Type 1 is always shown and both bar appearances are set to non-light. Only type
                // 2 follows the flag.
                controller.show(bar)
                insets.setLightStatusBars(false)
                insets.setLightNavigationBars(false)
                val visible = flag
                val bar1 = 2
                val windowController = insets
                if (visible) windowController.show(bar1) else windowController.hide(bar1)
            }

            1 -> {
                value.getOrThrow()
                val areAnimationsEnabled = flag
                // Compare-and-set loop: if another writer replaces the value between the read and
                // the write, the loop retries on the new value, so that writer's changes to other
                // fields survive. For example, a concurrent score update is kept while
                // areAnimationsEnabled is changed.
                do {
                    val mutableStateFlow = (target as GameViewModel).mutableUiState
                    val uiState = mutableStateFlow.value as GameUiState
                    val newUiState = uiState.copy(areAnimationsEnabled = areAnimationsEnabled)
                } while (mutableStateFlow.compareAndSet(uiState, newUiState).not())
            }

            2 -> {
                value.getOrThrow()
                val target = target as GeneralSfxManager
                // A plain write with no retry loop.
                target.enabled = flag
            }

            3 -> {
                value.getOrThrow()
                val areAnimationsEnabled = flag
                // Same retry pattern as kind 1, on the playlist state.
                do {
                    val mutableStateFlow = (target as PlaylistViewModel).mutableState
                    val uiState = mutableStateFlow.value as ConversationDataState
                    val newUiState = uiState.copy(areAnimationsEnabled = areAnimationsEnabled)
                } while (mutableStateFlow.compareAndSet(uiState, newUiState).not())
            }

            4 -> {
                value.getOrThrow()
                val isVisible = flag
                val target1 = target as VisibilityTracker
                // Closes only on a change from shown to hidden while unlocked. For example,
                // shown=true, locked=false, flag=false closes, while locked=true keeps it open.
                if (!isVisible && !target1.locked && target1.shown) {
                    val closeable = target1.closeable
                    if (closeable != null) closeable.close()
                }
                // shown is updated after the check, so the check sees the previous value.
                target1.shown = isVisible
                val action = target1.onHidden
                if (action != null) action.invoke()
            }

            5 -> {
                value.getOrThrow()
                val visible = flag
                do {
                    val mutableStateFlow = (target as ExchangeGemViewModel).mutableUiState
                    val uiState = mutableStateFlow.value as ExchangeGemUiState
                    // The flag is passed positionally, so it fills the first parameter of the
                    // copy.
                    val newUiState = uiState.copy(visible)
                } while (mutableStateFlow.compareAndSet(uiState, newUiState).not())
            }

            6 -> {
                value.getOrThrow()
                val visible = flag
                // Same retry pattern, on the visible field.
                do {
                    val mutableStateFlow = (target as LeitnerViewModel).stateFlow
                    val uiState = mutableStateFlow.value as LeitnerListState
                    val newUiState = uiState.copy(visible = visible)
                } while (mutableStateFlow.compareAndSet(uiState, newUiState).not())
            }

            7 -> {
                value.getOrThrow()
                val visible = flag
                val action = target as NavigationActions
                // When the flag is false, nothing happens.
                if (visible) action.invoke()
            }

            8 -> {
                value.getOrThrow()
                val visible = flag
                val controller = target as NavController
                // The two routes are passed to navigateAndPopUp only when the flag is true.
                if (visible) navigateAndPopUp(controller, "leitner_result", "leitner_review")
            }

            9 -> {
                value.getOrThrow()
                val isScoreDecreased = flag
                // Same retry pattern, on isScoreDecreased.
                do {
                    val mutableStateFlow = (target as LeitnerReviewViewModel).uiState
                    val uiState = mutableStateFlow.value as LeitnerReviewUiState
                    val newUiState = uiState.copy(isScoreDecreased = isScoreDecreased)
                } while (mutableStateFlow.compareAndSet(uiState, newUiState).not())
            }

            10 -> {
                value.getOrThrow()
                val visible = flag
                // Same retry pattern, on the summary builder's visible field.
                do {
                    val mutableStateFlow = (target as SessionSummaryBuilder).state
                    val uiState = mutableStateFlow.value as WordDetailUiState
                    val newUiState = uiState.copy(visible = visible)
                } while (mutableStateFlow.compareAndSet(uiState, newUiState).not())
            }

            11 -> {
                value.getOrThrow()
                val isLastLevelCompleted = flag
                val state = target as MutableState<Any?>
                // A direct write that stores the Boolean boxed as Any?.
                state.value = isLastLevelCompleted
            }

            else -> {
                value.getOrThrow()
                val state = flag
                // Same retry pattern, on checkDensity in the settings state.
                do {
                    val mutableStateFlow = (target as HomeViewModel).settingsState
                    val uiState = mutableStateFlow.value as MainActivityComposeState
                    val newUiState = uiState.copy(checkDensity = state)
                } while (mutableStateFlow.compareAndSet(uiState, newUiState).not())
            }
        }
        // Returning Unit instead of a suspension marker means the coroutine is complete.
        return Unit
    }
}
