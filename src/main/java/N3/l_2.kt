/*
 * Runs one of twelve composable bodies inside a single Function2, picked by the integer a_5, with
 * the five untyped values b to f cast to whatever that body needs. Each call to invoke takes a
 * Composer and an integer flag word, checks the low flag bits to decide whether a skipping
 * composer may return at once, and then builds callbacks and calls screen composables for a dialog
 * host, login, a text context menu, home, a dropdown menu, the shop, reminders, practice,
 * challenges, a media player row, or a loading switch. Callbacks that must keep their identity
 * across recompositions are stored through rememberedValue and updateRememberedValue and compared
 * with the shared empty marker. Every startReusableNode or startReplaceGroup is closed by a later
 * p(true) or p(false) on the same path, so changes inside a body must keep that nesting.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package N3
import app.theme.*
import M3.*
import c0.*

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.navigation.NavController
import callbacks.BoundFunctionReference
import callbacks.BoundReference
import callbacks.CapturingCallback
import player.PlayerPanelContent
import callbacks.StateCallback
import challenge.ChallengeUiState
import challengescreen.ChallengeCallback
import app.challenge.ui.ChallengeScreen
import clicks.NavClick
import components.PracticeComponents
import components.ReminderComponents
import components.SharedComponents
import content.StateContent
import dimens.DefaultDimensions
import app.lesson.state.Dimensions
import home.HomeViewModel
import layouts.PositionCallback
import listeners.QuadCaptureListener
import listeners.TripleCaptureListener
import loading.LoadingViews
import login.LoginScreens
import login.LoginViewModel
import models.ChallengeInfo
import models.PlayableMedia
import player.PlayerState
import player.PlayerViewModel
import practice.PracticeCallback
import practice.PracticeStateCallback
import practice.PracticeUiState
import practice.PracticeViewModel
import prompts.PairCallback
import references.MethodReference
import reminders.RemindersViewModel
import reminders.StatusReference
import shop.CapturedAction
import shop.ShopViewModel
import state.ProductState
import theme.AppTheme
import theme.ThemeLocals
import tracking.EventTracker
import transitions.Transitions
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.pager.PagerState
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.BottomSheetScaffoldState

/** Compose lambda group; [a_5] selects the body that [invoke] runs. */
class l_2(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val a_5: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Both parameters arrive as Any?: every branch casts composition to Composer and flags to
     * Number and then Int, and every branch returns unit. The fields b to f carry different types
     * in each branch, so a caller must build l_2 with values matching the chosen a_5; a mismatch
     * fails with ClassCastException at the cast inside invoke, not at construction.
     */
    override fun invoke(composition: Any?, flags: Any?): Any? {
        // These three lookups run once before the when so every branch can share them; empty is
        // only compared by identity (===) with rememberedValue() to tell that no value has been
        // stored in the slot yet.
        val modifierCompanion = p0.o_2.a
        val empty = c0.n_2.a
        val unit = Sb.A_2.a
        // a_5 values 0 through 10 each have their own branch; 11 or any other value, negatives
        // included, falls to else, which casts b, c, d, e and f all to State.
        when (a_5) {
            0 -> {
                val composer = composition as Composer
                val changed = (flags as Number).toInt()
                // In this branch c must be an n_2 and b a NavBackStackEntry; both are also handed
                // to changedInstance below, so their identities decide whether the listener is
                // rebuilt.
                val navigator = c as n_2
                val backStackEntry = b as NavBackStackEntry
                // The first pass-through check: when the two low flag bits equal 2 and
                // composerImpl.skipping is true, the branch calls skipToGroupEnd and returns without running the
                // body.
                if ((changed and 3) == 2) {
                    // For example flags 6 gives 6 and 3 = 2 and reaches this check, while flags 5
                    // gives 1, so the body runs even when the composer is skipping.
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // The location string is passed only when isTraceInProgress() is true. The matching
                // traceEventEnd() call below is guarded by the same check.
                if (isTraceInProgress()) {
                    c0.u_2.i("androidx.navigation.compose.DialogHost.<anonymous>.<anonymous> (DialogHost.kt:55)")
                }
                val composerImpl = composer as Composer
                // Kotlin's Boolean `or` does not short-circuit, so composerImpl.changedInstance runs for both
                // backStackEntry and navigator on every pass; switching to `||` would skip the
                // second call whenever the first returns true.
                val invalid = composerImpl.changedInstance(backStackEntry) or composerImpl.changedInstance(navigator)
                // e must be a SnapshotStateList; it is captured into the listener together with
                // backStackEntry and navigator.
                val dialogsToDispose = e as SnapshotStateList<*>
                var disposeEffect = composerImpl.rememberedValue()
                // The listener from composerImpl.rememberedValue() is reused unless either changedInstance check reported true
                // or the stored value is the `empty` marker; only a newly built listener is passed
                // to updateRememberedValue.
                if (invalid || disposeEffect === empty) {
                    // The trailing 10 is passed to TripleCaptureListener as given; branches 6 and
                    // 8 build the same class with 26 and 29 and different captured values.
                    disposeEffect = TripleCaptureListener(dialogsToDispose, backStackEntry, navigator, 10)
                    composerImpl.updateRememberedValue(disposeEffect)
                }
                // On passes where neither instance changed, the stored listener rather than a new
                // one reaches c0.b_2.c, so its identity stays the same across recompositions.
                c0.b_2.c(backStackEntry, disposeEffect as Function1<Any?, Any?>, composerImpl)
                // d must be a SaveableStateHolder and f a DialogNavigator.Destination; f and
                // backStackEntry go into B.x_2, which k0.h.d wraps with the key -497631156 before
                // x4.q_2.X receives it with the flag 384.
                x4.q_2.X(
                    backStackEntry,
                    d as SaveableStateHolder,
                    k0.h.d(-497631156, B.x_2(6, f as androidx.navigation.compose.DialogNavigator.Destination, backStackEntry), composerImpl),
                    composerImpl,
                    384
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return unit
            }

            1 -> {
                val composer = composition as Composer
                // Branch 1 masks with 0xb (binary 1011) instead of 3, so bit 3 also counts: flags
                // 10 gives 10 and 0xb = 10, not 2, and the body runs, while flags 2 or 6 both give
                // 2 and may skip.
                if (((flags as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // Reading State.value during composition lets Compose recompose this lambda when c
                // changes; the cast to Boolean throws if the state holds any other type.
                val hasExistingAccount = (c as State<Any?>).value as Boolean
                val navController = b as NavController
                // BoundReference gets navController, the owning class, the name and the JVM
                // signature of LoginScreens.navigateToLogin, plus the trailing 1 and 3 as given.
                val navigateToLogin = BoundReference(
                    0, navController, LoginScreens::class.java, "navigateToLogin",
                    "navigateToLogin(Landroidx/navigation/NavController;)V", 1, 3
                )
                val viewModel = d as LoginViewModel
                val scope = e as CoroutineScope
                val snackbarState = f as PagerState
                // Nothing here is remembered: CapturingCallback and PairCallback are constructed
                // again on each run, so LoginPrompt receives new callback instances on every
                // recomposition.
                LoginScreens.LoginPrompt(
                    hasExistingAccount,
                    CapturingCallback(viewModel, scope, snackbarState, 10),
                    PairCallback(19, viewModel, navController),
                    navigateToLogin,
                    composer,
                    0
                )
                return unit
            }

            2 -> {
                val composer = composition as Composer
                val changed = (flags as Number).toInt()
                // flags 2 gives shouldRun false and force 0, and flags 3 gives shouldRun true and
                // force 1; shouldExecute decides from these, and a false result sends control to
                // skipToGroupEnd in the else branch.
                val shouldRun = (changed and 3) != 2
                val force = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    if (isTraceInProgress()) {
                        c0.u_2.i("androidx.compose.foundation.text.contextmenu.internal.ProvideBothDefaultProviders.<anonymous> (PlatformDefaultTextContextMenuProviders.android.kt:76)")
                    }
                    val modifier = b as Modifier
                    val coordinatesState = c as MutableState<Any?>
                    // Unlike branch 0, this PositionCallback has no change key: it is built only
                    // when the slot holds empty and is reused on every later pass without
                    // comparing coordinatesState.
                    var onPositioned = composerImpl.rememberedValue()
                    if (onPositioned === empty) {
                        onPositioned = PositionCallback(coordinatesState, 11)
                        composerImpl.updateRememberedValue(onPositioned)
                    }
                    // The position callback is attached to the incoming modifier b, and the result
                    // is what materialize receives below.
                    val positionedModifier = androidx.compose.ui.layout.a.d(modifier, onPositioned as Function1<Any?, Any?>)
                    val children = d as k0.c_2
                    val menuProvider = e as androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
                    val onDismiss = f as Function0<Any?>
                    // true is passed here, while branch 3 calls B.q_2.d on the same p0.c_2.a with
                    // false.
                    val measurePolicy = B.q_2.d(p0.c_2.a, true)
                    val keyHash = c0.b_2.s(composerImpl)
                    // For a 64-bit keyHash, ushr 32 moves the upper half down, xor mixes it into
                    // the lower half and toInt keeps the low 32 bits, so 0x1_00000002 becomes 3.
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals = composerImpl.currentCompositionLocalMap
                    val materialized = composerImpl.materialize(positionedModifier)
                    val constructor = O0.j_2.b
                    // The steps from startReusableNode to the closing p(true) must stay in this order. Exactly
                    // one of createNode or useNode runs, depending on composerImpl.inserting, before the A calls that
                    // follow.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    c0.b_2.A(composerImpl, O0.j_2.f, measurePolicy)
                    c0.b_2.A(composerImpl, O0.j_2.e, locals)
                    val setCompositeKeyHash = O0.j_2.g
                    // The hash goes to r1.w_2.v when composerImpl.inserting is set or when the value from
                    // rememberedValue() differs from it; otherwise that call is skipped.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        r1.w_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    c0.b_2.A(composerImpl, O0.j_2.d, materialized)
                    // children is invoked with flag 0 before menuProvider.b, so the provider's
                    // part is composed after the children inside the same node; onDismiss goes to
                    // menuProvider.b with flag 6.
                    children.invoke(composerImpl, 0)
                    menuProvider.b(onDismiss, composerImpl, 6)
                    // This p(true) matches the startReusableNode above, and it runs only after children and
                    // menuProvider have been invoked.
                    composerImpl.p(true)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When shouldExecute is false no node or group was opened, so skipToGroupEnd
                    // is the only call and no p(true) is needed.
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }

            3 -> {
                val composer = composition as Composer
                if (((flags as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // Branch 3 emits no trace markers; b must be a State, c a HomeViewModel, d a
                // NavController, e an EventTracker and f a MutableState.
                val modifier = modifierCompanion.fillMaxSize(1.0f)
                val toggleState = b as State<Any?>
                val viewModel = c as HomeViewModel
                val navController = d as NavController
                val tracker = e as EventTracker
                val dialogState = f as MutableState<Any?>
                val measurePolicy = B.q_2.d(p0.c_2.a, false)
                val keyHash = c0.b_2.s(composer)
                val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                val composerImpl = composer as Composer
                val locals = composerImpl.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val constructor = O0.j_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                c0.b_2.A(composer, O0.j_2.f, measurePolicy)
                c0.b_2.A(composer, O0.j_2.e, locals)
                val setCompositeKeyHash = O0.j_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    r1.w_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                c0.b_2.A(composer, O0.j_2.d, materialized)
                // F4.f_2.c runs with flag 0 inside the node, before the replace group for onToggle
                // is opened.
                F4.f_2.c(0, composer)
                // This startReplaceGroup is matched by the p(false) below, before d0 is called.
                composerImpl.startReplaceGroup(920118662)
                // onToggle is rebuilt when composerImpl.changed(toggleState) reports true, or when
                // nothing is stored yet.
                val stateChanged = composerImpl.changed(toggleState)
                var onToggle = composerImpl.rememberedValue()
                if (stateChanged || onToggle === empty) {
                    onToggle = StateCallback(toggleState, 10)
                    composerImpl.updateRememberedValue(onToggle)
                }
                val toggle = onToggle as Function0<Any?>
                composerImpl.p(false)
                // Only toggle is remembered; QuadCaptureListener and NavClick are constructed
                // again on each pass, and navController is captured by both.
                x4.q_2.d0(
                    toggle,
                    QuadCaptureListener(viewModel, navController, tracker, dialogState, 6),
                    NavClick(navController, 4),
                    composer,
                    0
                )
                // This p(true) matches the startReusableNode opened for this layout, after d0 has run inside it.
                composerImpl.p(true)
                return unit
            }

            4 -> {
                val composer = composition as Composer
                val changed = (flags as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val force = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    if (isTraceInProgress()) {
                        c0.u_2.i("androidx.compose.material.DropdownMenu.<anonymous> (AndroidMenu.android.kt:92)")
                    }
                    W.M0_2.a(b as MutableTransitionState<Boolean>, c as MutableState<Any?>, d as ScrollState, e as Modifier, f as k0.c_2, composerImpl, 48)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }

            5 -> {
                val composer = composition as Composer
                if (((flags as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // The outer modifier fills the space and passes the AppTheme dimensions padding as
                // the first value and 0.0f as the second to
                // androidx.compose.foundation.layout.a.m, with the trailing 2 as given.
                val modifier = androidx.compose.foundation.layout.a.m(
                    modifierCompanion.fillMaxSize(1.0f),
                    AppTheme.dimensions(composer).padding,
                    0.0f,
                    2
                )
                val centerHorizontally = p0.c_2.n
                val viewModel = b as ShopViewModel
                val productState = c as State<Any?>
                // d is cast to MutableState but only read here; its value must be a List, because
                // ProductSelector receives it cast to List.
                val models: State<Any?> = d as MutableState<Any?>
                val expandedState = e as State<Any?>
                val context = f as Context
                val measurePolicy = B.y_2.a(B.k_2.c, centerHorizontally, composer, 48)
                val keyHash = c0.b_2.s(composer)
                val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                val composerImpl = composer as Composer
                val locals = composerImpl.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val constructor = O0.j_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                c0.b_2.A(composer, O0.j_2.f, measurePolicy)
                c0.b_2.A(composer, O0.j_2.e, locals)
                val setCompositeKeyHash = O0.j_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    r1.w_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                c0.b_2.A(composer, O0.j_2.d, materialized)
                // productState.value is read twice, once for selectedModel and once for isLoading,
                // and each read is cast to ProductState separately, so a state of any other type
                // throws.
                SharedComponents.ProductSelector(
                    (productState.value as ProductState).selectedModel,
                    models.value as List<*>,
                    (productState.value as ProductState).isLoading,
                    K.o0(
                        1, viewModel, ShopViewModel::class.java, "setSelectedModel",
                        "setSelectedModel(Lcom/melritia/shiva/model/api/ProductModel;)V", 0, 9
                    ),
                    composer,
                    584
                )
                // listModifier fills the width and passes the AppTheme padding as its second
                // value, while B.n0_2 below receives that same padding four times.
                val listModifier = androidx.compose.foundation.layout.a.m(
                    modifierCompanion.fillMaxWidth(1.0f),
                    0.0f,
                    AppTheme.dimensions(composer).padding,
                    1
                )
                val spacing = AppTheme.dimensions(composer).spacing
                val arrangement = B.i_2(spacing, false, null)
                val padding = AppTheme.dimensions(composer).padding
                // The item content is a QuadCaptureListener over expandedState, viewModel, context
                // and productState, built anew on each pass; 0 and 490 are passed as given.
                F4.f_2.h(
                    listModifier, null, B.n0_2(padding, padding, padding, padding), arrangement, null, null, false, null,
                    QuadCaptureListener(expandedState, viewModel, context, productState, 12), composer, 0, 490
                )
                // This p(true) matches the startReusableNode above and comes after both
                // ProductSelector and the list call, so both are composed inside that node.
                composerImpl.p(true)
                return unit
            }

            6 -> {
                val composer = composition as Composer
                val changed = (flags as Number).toInt()
                // c is cast to State before the skip check; the check itself only looks at flags.
                val reminderList = c as State<Any?>
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // An empty reminder list shows EmptyReminders. Any other list goes to
                // ReminderList, each path within its own startReplaceGroup/p(false) pair.
                if ((reminderList.value as List<*>).isEmpty()) {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-1835749392)
                    // EmptyReminders gets only the flag 0, so b, d, e and f are never cast on this
                    // path.
                    ReminderComponents.EmptyReminders(0, composerImpl)
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-1835690461)
                    val value = reminderList.value as List<*>
                    val scope = d as CoroutineScope
                    val editorState = e as androidx.compose.runtime.MutableState<*>
                    val sheetState = f as BottomSheetScaffoldState
                    // Only the edit callback captures scope, editorState and sheetState; delete
                    // and changeStatus are bound straight to viewModel by name and JVM signature.
                    val onEdit = TripleCaptureListener(scope, editorState, sheetState, 26)
                    val viewModel = b as RemindersViewModel
                    ReminderComponents.ReminderList(
                        value,
                        onEdit,
                        BoundFunctionReference(
                            1, viewModel, RemindersViewModel::class.java, "delete",
                            "delete(Lcom/melritia/shiva/database/model/Reminder;)Lkotlinx/coroutines/Job;", 8, 4
                        ),
                        StatusReference(
                            2, viewModel, RemindersViewModel::class.java, "changeStatus",
                            "changeStatus(Lcom/melritia/shiva/database/model/Reminder;Z)Lkotlinx/coroutines/Job;",
                            8, 0
                        ),
                        composerImpl,
                        8
                    )
                    composerImpl.p(false)
                }
                return unit
            }

            7 -> {
                val composer = composition as Composer
                val changed = (flags as Number).toInt()
                val uiState = c as State<Any?>
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // With an empty items list nothing is composed and b, d, e and f are never cast;
                // content is read only when items is non-empty.
                if (!(uiState.value as PracticeUiState).items.isEmpty()) {
                    val lesson = (uiState.value as PracticeUiState).content
                    val onBack = MethodReference(
                        0, b as NavController, NavController::class.java, "popBackStack", "popBackStack()Z", 8, 10
                    )
                    val viewModel = d as PracticeViewModel
                    val scope = e as CoroutineScope
                    val snackbarState = f as PagerState
                    // The two PracticeCallback instances capture the same viewModel, scope and
                    // snackbarState and differ only in their last argument, 0 or 1.
                    PracticeComponents.LessonScreen(
                        lesson,
                        onBack,
                        PracticeCallback(viewModel, scope, snackbarState, 0),
                        PracticeCallback(viewModel, scope, snackbarState, 1),
                        composer,
                        0
                    )
                }
                return unit
            }

            8 -> {
                val composer = composition as Composer
                val changed = (flags as Number).toInt()
                val visibleState = b as State<Any?>
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-837547202)
                val stateChanged = composerImpl.changed(visibleState)
                var onDismissAction = composerImpl.rememberedValue()
                // onDismissAction is rebuilt when composerImpl.changed(visibleState) reports true or
                // nothing is stored. The p(false) below matches the startReplaceGroup above it.
                if (stateChanged || onDismissAction === empty) {
                    onDismissAction = PracticeStateCallback(visibleState, 1)
                    composerImpl.updateRememberedValue(onDismissAction)
                }
                val onDismiss = onDismissAction as Function0<Any?>
                composerImpl.p(false)
                val snackbarState = c as PagerState
                val viewModel = d as PracticeViewModel
                val tracker = e as EventTracker
                // CapturedAction and the TripleCaptureListener below are rebuilt on every pass,
                // unlike onDismiss; viewModel and tracker are captured by both.
                val onAction = CapturedAction(10, viewModel, tracker)
                val navController = f as NavController
                PracticeComponents.PracticeScreen(
                    onDismiss,
                    snackbarState,
                    onAction,
                    TripleCaptureListener(viewModel, tracker, navController, 29),
                    composerImpl,
                    0
                )
                return unit
            }

            9 -> {
                val composer = composition as Composer
                val changed = (flags as Number).toInt()
                // Branch 9 reads its state from e, while branches 6 to 8 take their State from b
                // or c.
                val uiState = e as State<Any?>
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val challengeInfo = b as ChallengeInfo
                val title = c as String
                // uiState.value is read three times, and each read is cast to ChallengeUiState
                // separately.
                val currentChallenge = (uiState.value as ChallengeUiState).challenge
                val progress = (uiState.value as ChallengeUiState).progress
                val completed = (uiState.value as ChallengeUiState).completed
                val onBack = MethodReference(
                    0, d as NavController, NavController::class.java, "popBackStack", "popBackStack()Z", 8, 22
                )
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(2146165223)
                val dialogState = f as MutableState<Any?>
                // The ChallengeCallback over dialogState is built once, when the slot holds empty,
                // and reused on later passes without comparing f.
                var onClick = composerImpl.rememberedValue()
                if (onClick === empty) {
                    onClick = ChallengeCallback(dialogState, 5)
                    composerImpl.updateRememberedValue(onClick)
                }
                val onAction = onClick as Function0<Any?>
                composerImpl.p(false)
                ChallengeScreen.ChallengeContent(
                    challengeInfo, title, currentChallenge, progress, completed, onBack, onAction, composerImpl, 1573376
                )
                return unit
            }

            10 -> {
                val composer = composition as Composer
                if (((flags as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val modifier = modifierCompanion.fillMaxSize(1.0f)
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1723223274)
                // Dimensions come from ThemeLocals.localDimensions; a null result falls back to
                // DefaultDimensions.compact, so spacing always has a value.
                val localDimensions = ThemeLocals.localDimensions
                var dimensions = composerImpl.consume(localDimensions) as Dimensions?
                if (dimensions == null) {
                    dimensions = DefaultDimensions.compact
                }
                composerImpl.p(false)
                val spacing = dimensions.spacing
                val factor = 2f
                // With a spacing of 8, spacing * factor gives 16, passed as the second padding
                // value with 0.0f as the first and 1 as given.
                val paddedModifier = androidx.compose.foundation.layout.a.m(modifier, 0.0f, spacing * factor, 1)
                // The dimensions are consumed a second time, in a group with the same key and the
                // same null fallback, to feed the arrangement.
                composerImpl.startReplaceGroup(-1723223274)
                var rowDimensions = composerImpl.consume(localDimensions) as Dimensions?
                if (rowDimensions == null) {
                    rowDimensions = DefaultDimensions.compact
                }
                composerImpl.p(false)
                // B.k_2.g receives the same doubled spacing, 16 for a spacing of 8.
                val arrangement = B.k_2.g(rowDimensions.spacing * factor)
                // b may be null; among the fields b to f this is the only nullable cast, and it
                // decides below whether anything is composed in the row.
                val media = b as PlayableMedia?
                val playerViewModel = c as PlayerViewModel
                val playerState: State<Any?> = d as MutableState<Any?>
                val playingState: State<Any?> = e as MutableState<Any?>
                val tracker = f as EventTracker
                val measurePolicy = B.y_2.a(arrangement, p0.c_2.m, composer, 0)
                val keyHash = c0.b_2.s(composer)
                val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                val locals = composerImpl.currentCompositionLocalMap
                val materialized = composer.materialize(paddedModifier)
                val constructor = O0.j_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                c0.b_2.A(composer, O0.j_2.f, measurePolicy)
                c0.b_2.A(composer, O0.j_2.e, locals)
                val setCompositeKeyHash = O0.j_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    r1.w_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                c0.b_2.A(composer, O0.j_2.d, materialized)
                // This startReplaceGroup is matched by the p(false) at the end. The player controls and the panel
                // are composed only when media is non-null; with null media the row is left empty.
                composerImpl.startReplaceGroup(-587112133)
                if (media != null) {
                    if (!(1.0f > 0.0)) {
                        C.a.a("invalid weight; must be greater than zero")
                    }
                    // This element matches what Modifier.weight(1f, fill = true) builds, and it is
                    // passed to PlayerControls in place of a separate modifier.
                    val element = LayoutWeightElement(1.0f, true)
                    val value = playerState.value as PlayerState
                    val isPlaying = playingState.value as Boolean
                    val onPlay = MethodReference(
                        0, playerViewModel, PlayerViewModel::class.java, "play", "play()Lkotlinx/coroutines/Job;", 8, 24
                    )
                    // playingState supplies both the isPlaying value for PlayerControls and the
                    // visibility flag for AnimatedPanel, and the listener and the panel content
                    // both capture it.
                    val visibleState = playingState
                    SharedComponents.PlayerControls(
                        element,
                        media,
                        isPlaying,
                        value,
                        QuadCaptureListener(playerViewModel, tracker, visibleState, playerState, 14),
                        onPlay,
                        composer,
                        64
                    )
                    // AnimatedPanel reads the playing flag again and receives content wrapped by
                    // k0.h.d with key -1375596895 that captures playerViewModel, media, tracker
                    // and the state.
                    SharedComponents.AnimatedPanel(
                        visibleState.value as Boolean,
                        k0.h.d(-1375596895, PlayerPanelContent(playerViewModel, media, tracker, visibleState, 15), composer),
                        composer,
                        48
                    )
                }
                // The first p(false) matches startReplaceGroup(-587112133), and p(true) matches the startReusableNode for the
                // row. Both are needed on every path.
                composerImpl.p(false)
                composerImpl.p(true)
                return unit
            }

            else -> {
                // The else branch reads b only after the skip check; when b is true, d, e and f
                // feed the faded content and c's Boolean goes to FadeVisibility, otherwise
                // LoadingScreen runs and c to f are never cast.
                val composer = composition as Composer
                if (((flags as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                if ((b as State<Any?>).value as Boolean) {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-2032879485)
                    Transitions.FadeVisibility(
                        (c as State<Any?>).value as Boolean,
                        k0.h.d(-545765183, StateContent(d as State<Any?>, e as State<Any?>, f as State<Any?>, 14), composerImpl),
                        composerImpl,
                        48
                    )
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-2032561766)
                    // The loading branch has its own startReplaceGroup/p(false) pair, so either path leaves the
                    // calls balanced.
                    LoadingViews.LoadingScreen(0, composerImpl)
                    composerImpl.p(false)
                }
                return unit
            }
        }
    }
}
