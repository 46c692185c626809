/*
 * Bundles many small UI callbacks into one Function0 whose behavior is chosen by caseId, with up
 * to three captured values held in param0, param1 and param2. Each constructor fills those slots
 * in its own order, and invoke casts them back to the types the selected case expects, so the slot
 * order chosen at construction must match that case. Cases either act directly by writing
 * MutableState or calling captured lambdas, launch a coroutine on a scope or viewModelScope, or
 * build and return an object such as a paging source or a BottomSheetState. Case 22 finishes by
 * calling another LambdaDispatcher passed in as onDone.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.actions
import v0.*
import M3.*
import c0.*

import F.Y_2
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.material.BottomSheetValue
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.viewModelScope
import api.LeaderBoardTab
import app.sync.ShivaApiClient
import app.sync.UserPagingSource
import app.content3.SuspendBlock
import c0.C0_2
import androidx.compose.runtime.State
import c0.Z_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState
import callbacks.ContextCallback
import callbacks.ProductCallback
import app.norsario.NorsarioClickAction
import com.melritia.shiva.util.ModelFirebase
import app.di.ContextLambda
import app.shiva.core.OfferCountDownTimer
import core.PermissionStatus
import core.openAppPermissionSettings
import core.updateActivityState
import app.coroutine.MultiCaseCoroutine
import dialogs.DialogState
import effects.SoundEffect
import app.course.GameProduct
import app.course.ThemeOption
import handlers.ItemClickAction
import helpers.applyActivityChanges
import app.coroutine2.NorsarioViewModel
import app.coroutine2.SoundEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ladderitems.LadderItem
import app.conversation.compose.SwitchLambda
import app.ui6.CourseCollectLambda
import app.ui6.ScopeLauncher
import app.sync2.LeaderBoardUiState
import app.sync2.LeaderBoardViewModel
import app.game.screen.NavigationActions
import navigation.NavigationViewModel
import app.speech.setup.OnboardingViewModel
import options.OptionItem
import app.status.NotificationPermissionLauncher
import phone.PhoneNumber
import phone.PhoneNumberInputState
import api.model.ProductModel
import app.continuation2.AppDataRepository
import review.ReviewUiState
import screens.ActivityScreenState
import sound.SoundViewModel
import speech.Difficulty
import speech.SpeechEngine
import app.selection.StudyViewModel
import studyactions.StudyAction
import app.submit.ProgressRepository
import app.submit.SubmitCoroutine
import app.purchase2.SuspendTask
import app.content.mapping.ActionTask
import app.work.WorkerCoroutine
import app.work.privateMethod
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.runtime.Composer
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.BottomSheetState
import androidx.navigation.NavHostController
import androidx.compose.ui.unit.Density
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.foundation.lazy.LazyListScope

/**
 * Runs one of several captured callbacks, selected by [caseId].
 */
class LambdaDispatcher : Function0<Any?> {
    val caseId: Int
    val param0: Any?
    val param2: Any?
    val param1: Any?

    constructor(caseId: Int, param0: Any?, param2: Any?, param1: Any?, flag: Boolean) {
        this.caseId = caseId
        this.param0 = param0
        this.param2 = param2
        this.param1 = param1
    }

    /**
     * Fixes caseId 18 and stores composer, snapshot and composition in param0, param1 and param2,
     * the slots case 18 reads them from.
     */
    internal constructor(composer: Composer, snapshot: d0.a, composition: C0_2, marker: Z_2) {
        this.caseId = 18
        this.param0 = composer
        this.param1 = snapshot
        this.param2 = composition
    }

    /**
     * The state always goes to param2, which matches cases such as 0, 9, 19, 20 and 24 that read
     * their MutableState from that slot.
     */
    constructor(state: MutableState<Any?>, param0: Any?, param1: Any?, caseId: Int) {
        this.caseId = caseId
        this.param2 = state
        this.param0 = param0
        this.param1 = param1
    }

    /**
     * Plain positional form: each argument goes to the slot of the same number.
     */
    constructor(param0: Any?, param1: Any?, param2: Any?, caseId: Int) {
        this.caseId = caseId
        this.param0 = param0
        this.param1 = param1
        this.param2 = param2
    }

    /**
     * Fixes caseId 13, whose branch builds a BottomSheetState from these three values in the same
     * slots.
     */
    constructor(density: Density, animationSpec: AnimationSpec<Float>, confirmValueChange: (Any?) -> Any?) {
        this.caseId = 13
        this.param0 = density
        this.param1 = animationSpec
        this.param2 = confirmValueChange
    }

    /**
     * Most cases return Unit. Cases 1, 3, 4, 5, 13 and 23 instead return the value of their last
     * call, for example a UserPagingSource from case 5 or a BottomSheetState from case 13. Any
     * caseId outside 0 to 28 falls through to the final gem-exchange branch.
     */
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                val viewModel = param0 as GameViewModel
                val soundViewModel = param1 as SoundViewModel
                val toast = param2 as MutableState<Any?>
                // Case 0 builds a sound player and a toast action from the same SoundViewModel. It
                // hands both to ObserveLambda, launched in the view model's scope so the work ends
                // when that view model is cleared.
                val playEffect = SoundEffectLambda(soundViewModel, 0)
                val showToast = ActionTask(1, soundViewModel, toast)
                viewModel.viewModelScope.launch(block = ObserveLambda(viewModel, showToast, playEffect, null))
                Unit
            }

            1 -> {
                val intervalContentState = param0 as State<Any?>
                val lazyState = param1 as LazyListState
                val itemScope = param2 as LazyItemScope
                // The interval content is read from the state at call time, so each invocation
                // works with the latest value rather than one captured at construction.
                val intervalContent = intervalContentState.value as LazyListScope
                val visibleRange = lazyState.e.f.value as mc.g_2
                val keyIndexMap = Y_2(visibleRange, intervalContent)
                D.k_2(lazyState, intervalContent, itemScope, keyIndexMap)
            }

            2 -> {
                val onWindowChanged = param0 as (Any?) -> Any?
                val windowPos = param2 as MutableState<Any?>
                val windowSize = param1 as MutableState<Any?>
                // Case 2 takes the position from one state and the size from the other and passes
                // them to the callback as one LadderItem. Both states must hold values of the cast
                // types.
                val position = (windowPos.value as v0.a).a_5
                val size = (windowSize.value as l1.l_2).a
                onWindowChanged.invoke(LadderItem(position, size))
                Unit
            }

            3 -> {
                val contentState = param2 as MutableState<Any?>
                val keyState = param0 as MutableState<Any?>
                val pageCount = param1 as () -> Any?
                val content = contentState.value as Function4<Any?, Any?, Any?, Any?, Any?>
                val key = keyState.value as ((Any?) -> Any?)?
                val count = (pageCount.invoke() as Number).toInt()
                G.s_2(content, key, count)
            }

            4 -> {
                // Foundation's bring-into-view parent rect (BringIntoViewResponderNode.bringIntoView's lambda): the library's
                // own step (its inlined copy is in LambdaDispatcherLibraryCopies.kt).
                privateMethod(BringIntoViewResponderNode::class.java, "bringIntoView\$lambda\$1").invoke(null, param0, param1, param2)
            }

            5 -> {
                val service = param0 as ShivaApiClient
                val viewModel = param1 as LeaderBoardViewModel
                val context = param2 as Context
                val api = service.api()
                val uiState = viewModel.uiStateHolder.uiState.value as LeaderBoardUiState
                // The value -1 remains when the tab is not LEAGUE and has no leagueId of its own.
                // Example: the LEAGUE tab with currentScoreLeague.id 7 gives 7, another tab with
                // leagueId 3 gives 3, and one with a null leagueId gives -1.
                var leagueId = -1
                when (uiState.currentTab) {
                    LeaderBoardTab.LEAGUE -> leagueId = uiState.currentScoreLeague.id
                    else -> {
                        val tabLeagueId = uiState.currentTab.leagueId
                        if (tabLeagueId != null) {
                            leagueId = tabLeagueId
                        }
                    }
                }
                // The paging source is only built and returned here, not started. Its callback
                // captures both the context and the view model.
                val callback = ContextCallback(11, context, viewModel)
                UserPagingSource(api, leagueId, callback)
            }

            6 -> {
                val haptic = param0 as HapticFeedback
                val onClick = param1 as (Any?) -> Any?
                val number = param2 as PhoneNumber
                // The long-press feedback is given first, then the number is handed to onClick.
                haptic.performHapticFeedback(androidx.compose.ui.hapticfeedback.HapticFeedbackType.LongPress)
                onClick.invoke(number)
                Unit
            }

            7 -> {
                val currentScreenState = param0 as PhoneNumberInputState
                val popBackStack = param1 as () -> Any?
                val navigateToMainScreen = param2 as () -> Any?
                if (currentScreenState == PhoneNumberInputState.MAIN) {
                    popBackStack.invoke()
                } else {
                    navigateToMainScreen.invoke()
                }
                Unit
            }

            8 -> {
                val scope = param0 as CoroutineScope
                val context = param1 as Context
                val callback = param2 as ContextCallback
                // The coroutine is launched in the captured scope, so its lifetime follows that
                // scope rather than this dispatcher.
                scope.launch(block = MultiCaseCoroutine(context, callback, null, 15))
                Unit
            }

            9 -> {
                val permissionState = param2 as MutableState<Any?>
                val context = param0 as Context
                val launcher = param1 as NotificationPermissionLauncher
                // The current permission value picks the action. Denied opens the app's permission
                // settings for its own package name, and granted calls launch on the notification
                // launcher.
                when (permissionState.value as PermissionStatus) {
                    PermissionStatus.PERMISSION_DENIED -> {
                        val packageName = context.packageName
                        openAppPermissionSettings(context, packageName)
                    }
                    PermissionStatus.PERMISSION_GRANTED -> launcher.launch()
                }
                Unit
            }

            10 -> {
                val viewModel = param0 as OnboardingViewModel
                val coroutineScope = param1 as CoroutineScope
                val pagerState = param2 as PagerState
                // updateCounter receives -1 together with a SwitchLambda that captures the
                // coroutine scope and the pager state.
                viewModel.updateCounter(-1, SwitchLambda(1, coroutineScope, pagerState) as (Int) -> Unit)
                Unit
            }

            11 -> {
                val callback = param0 as ProductCallback
                val productModel = param1 as ProductModel
                val timer = param2 as OfferCountDownTimer?
                callback.invoke(productModel, timer?.offer)
                Unit
            }

            12 -> {
                val viewModel = param0 as NorsarioViewModel
                val soundViewModel = param1 as SoundViewModel
                val navController = param2 as M3.i_2
                // Case 12 builds a sound handler, a Norsario click action and an effect player
                // from the same SoundViewModel. It passes them to WorkerCoroutine, launched in the
                // view model's scope.
                val soundHandler = SoundEventHandler(soundViewModel, 1)
                val clickAction = NorsarioClickAction(navController, soundViewModel)
                val playEffect = SoundEffectLambda(soundViewModel, 3)
                viewModel.viewModelScope.launch(block = WorkerCoroutine(viewModel, soundHandler, clickAction, playEffect, null, 11))
                Unit
            }

            13 -> {
                val density = param0 as Density
                val animationSpec = param1 as AnimationSpec<Float>
                val confirmValueChange = param2 as (Any?) -> Any?
                BottomSheetState(BottomSheetValue.Collapsed, density, animationSpec, confirmValueChange as (BottomSheetValue) -> Boolean)
            }

            14 -> {
                val viewModel = param0 as StudyViewModel
                val context = param1 as Context
                val launcher = param2 as ScopeLauncher
                // Case 14 wraps the context and launcher in a StudyAction and runs it through
                // SuspendTask in the study view model's scope.
                val action = StudyAction(context, launcher, 3)
                viewModel.viewModelScope.launch(block = SuspendTask(viewModel, action, null, 24))
                Unit
            }

            15 -> {
                val viewModel = param0 as NavigationViewModel
                val navController = param2 as M3.i_2
                val soundViewModel = param1 as SoundViewModel
                // Case 15 builds navigation actions and an effect player and launches SuspendBlock
                // with them in the navigation view model's scope.
                val navigationActions = NavigationActions(navController, 0)
                val playEffect = SoundEffectLambda(soundViewModel, 4)
                viewModel.viewModelScope.launch(block = SuspendBlock(viewModel, navigationActions, playEffect, null, 1))
                Unit
            }

            16 -> {
                val coroutineScope = param0 as CoroutineScope
                val currentReminderId = param1 as MutableLongState
                val state = param2 as BottomSheetScaffoldState
                // -1L is passed to the long state synchronously, before the launch, so it happens
                // on the calling thread while CourseCollectLambda runs later in the scope.
                currentReminderId.i(-1L)
                coroutineScope.launch(block = CourseCollectLambda(state, null, 4))
                Unit
            }

            17 -> {
                var context = param1 as Context
                val navController = param2 as M3.i_2
                // Unwrap the context until the hosting activity is found.
                var activity: Activity? = null
                // If the context is not a ContextWrapper, or its base-context chain ends without
                // an Activity, activity stays null. Both activity calls are then skipped, but b on
                // the controller still runs.
                while (context is ContextWrapper) {
                    if (context is Activity) {
                        activity = context
                        break
                    }
                    context = context.baseContext
                }
                if (activity != null) {
                    updateActivityState(activity)
                }
                if (activity != null) {
                    applyActivityChanges(activity)
                }
                navController.b()
                Unit
            }

            18 -> {
                val composer = param0 as Composer
                val snapshot = param1 as d0.a
                val composition = param2 as C0_2
                // Case 18 sets the holder's b and the composer's G, o and v to the captured or
                // cleared values. It restores each one in its own finally block, innermost first,
                // so every saved value returns even when a later step fails.
                val holder = composer.M
                val previousSnapshot = holder.b
                try {
                    holder.b = snapshot
                    val previousComposition = composer.G
                    val previousIntArray = composer.o
                    val previousMap = composer.v
                    composer.o = null
                    composer.v = null
                    try {
                        composer.G = composition
                        val previousFlag = holder.e
                        try {
                            holder.e = false
                            throw NullPointerException()
                        } finally {
                            holder.e = previousFlag
                        }
                    } finally {
                        composer.G = previousComposition
                        composer.o = previousIntArray
                        composer.v = previousMap
                    }
                } finally {
                    holder.b = previousSnapshot
                }
            }

            19 -> {
                val onSelect = param0 as (Any?) -> Any?
                val difficulty = param1 as Difficulty
                val dropDownExpanded = param2 as MutableState<Any?>
                // The choice is passed to onSelect first, and then the dropdown is closed by
                // setting its state to false.
                onSelect.invoke(difficulty)
                dropDownExpanded.value = false
                Unit
            }

            20 -> {
                val onSelectEngine = param0 as (Any?) -> Any?
                val engine = param1 as SpeechEngine
                val dropDownExpanded = param2 as MutableState<Any?>
                // Same order as case 19: the engine is passed to the callback first, then the
                // dropdown state is cleared.
                onSelectEngine.invoke(engine)
                dropDownExpanded.value = false
                Unit
            }

            21 -> {
                val product = param0 as GameProduct
                val soundViewModel = param1 as SoundViewModel
                val navController = param2 as M3.i_2
                when (product.game) {
                    // Only the ARMAN theme plays the gem-exchange sound. Every product then calls
                    // b on the controller.
                    ThemeOption.ARMAN -> soundViewModel.player.play(SoundEffect.ARMAN_EXCHANGE_GEM)
                    else -> {
                    }
                }
                navController.b()
                Unit
            }

            22 -> {
                val screenState = param0 as ActivityScreenState
                val product = param1 as GameProduct
                val onDone = param2 as LambdaDispatcher
                // Only SNAKES_AND_LADDERS and NORSARIO record the current time. Every other game
                // goes straight to onDone.
                if (product.game == ThemeOption.SNAKES_AND_LADDERS) {
                    val ladderGame = screenState.ladderGame
                    val now: Long = System.currentTimeMillis()
                    val resultFlow = ladderGame.resultFlow
                    // Store the current time atomically.
                    var current: Any?
                    do {
                        // The loop rereads value each time l returns false and ends on the first
                        // true.
                        current = resultFlow.value
                    } while (!resultFlow.l(current, now))
                } else if (product.game == ThemeOption.NORSARIO) {
                    val norsarioGame = screenState.norsarioGame
                    val now = System.currentTimeMillis()
                    val selectedWordFlow = norsarioGame.selectedWordFlow
                    var current: Any?
                    do {
                        current = selectedWordFlow.value
                    } while (!selectedWordFlow.l(current, now))
                }
                // onDone runs after the time has been stored, whichever game the product belongs
                // to.
                onDone.invoke()
                Unit
            }

            23 -> {
                // The runtime's stack trace of a failed change-list operation (OperationKt.attachComposeStackTrace's lambda):
                // the library's own step (its inlined copy is in LambdaDispatcherLibraryCopies.kt).
                privateMethod(Class.forName("androidx.compose.runtime.changelist.OperationKt"), "attachComposeStackTrace\$lambda\$0")
                    .invoke(null, param0, param1, param2)
            }

            24 -> {
                val showLeavingDialog = param2 as MutableState<Any?>
                val navController = param0 as NavHostController
                val listenedOnce = param1 as State<Any?>
                // The state must hold a Boolean. False opens the leaving dialog instead of calling
                // b on the controller.
                if (!(listenedOnce.value as Boolean)) {
                    showLeavingDialog.value = true
                } else {
                    navController.b()
                }
                Unit
            }

            25 -> {
                val viewModel = param0 as ProgressRepository
                val launcher = param1 as ScopeLauncher
                val context = param2 as Context
                val contextLambda = ContextLambda(context, 8)
                // Case 25 wraps the context in a ContextLambda and launches SubmitCoroutine with
                // it and the launcher in the repository's viewModelScope.
                viewModel.viewModelScope.launch(block = SubmitCoroutine(viewModel, contextLambda, launcher, null, 1))
                Unit
            }

            26 -> {
                val dialogState = param0 as DialogState
                val primaryAction = param1 as NavigationActions
                val secondaryAction = param2 as NavigationActions
                // Ordinal 0 runs the primary action and 1 runs the secondary action. Ordinals 2
                // and 3 do nothing, and any higher ordinal throws NoWhenBranchMatchedException.
                when (dialogState.status.ordinal) {
                    0 -> primaryAction.invoke()
                    1 -> secondaryAction.invoke()
                    2, 3 -> {
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            27 -> {
                val itemAction = param0 as ItemClickAction
                val item = param1 as OptionItem
                val onDismiss = param2 as () -> Any?
                itemAction.invoke(item)
                onDismiss.invoke()
                Unit
            }

            28 -> {
                val navController = param0 as M3.i_2
                val reviewState = param2 as MutableState<Any?>
                val showResetDialog = param1 as MutableState<Any?>
                // Example: progress 0.5 opens the reset dialog, while 1.0 or more calls b on the
                // controller instead.
                if ((reviewState.value as ReviewUiState).progress < 1.0f) {
                    showResetDialog.value = true
                } else {
                    navController.b()
                }
                Unit
            }

            else -> {
                // Logs an "exchanged" event whose single parameter "item" holds the product item's
                // string form, and then calls gemExchanged.
                val repository = param0 as AppDataRepository
                val product = param1 as GameProduct
                val gemExchanged = param2 as () -> Any?
                val eventLogger = repository.eventLogger
                val item = product.item.toString()
                eventLogger.logEvent("exchanged", listOf(ModelFirebase("item", item)))
                gemExchanged.invoke()
                Unit
            }
        }
    }
}
