/*
 * Renders one of many small Compose UI pieces from a single three-argument function object, and
 * the integer sceneId chooses which piece runs. The three constructor values have no declared
 * type, so each branch casts them to what it needs: a State, a view model, a navigation object, a
 * list or a plain string. The caller must therefore pair every sceneId with matching arguments. On
 * each call, a branch that supports skipping first tests the change mask. It then reads state
 * values and passes them, together with action objects built from the captured values, to shared
 * screen components. Several branches also read layout dimensions from a composition local and
 * emit layout nodes directly through the composer.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose2
import W.*
import app.theme.*
import M3.*
import c0.*
import com.melritia.shiva.R
import w0.*
import l1.*
import Z0.*

import actions.ActionScreenLambda
import actions.CardActionLambda
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import buttons.ToggleUiState
import buttons.ToggleViewModel
import app.download.UiActionLambda
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import callbacks.AnchorPair2
import callbacks.NavLambda
import components.ComposeHelpersKt
import components.HeaderBadges
import app.ui6.ProfileScreens
import components.ScaffoldComponents
import components.SectionComponents
import components.SnackbarStyle
import components.SwipeItems
import app.ui.compose4.ContentUiKt
import course.CourseLambdas
import course.CourseState
import design.ComposeHelpers
import app.lesson.state.DimensionPresets
import app.lesson.state.Dimensions
import download.DownloadBannerState
import course.ui.CourseComposables
import entities.NavRequest
import app.sync2.PurchaseUiState
import options.ExerciseQueue
import game.GameActionLambda
import app.game.GameViewModel
import graphics.ComposeLambdaAction
import handlers.ScreenLambda2
import handlers.StateUpdateLambda
import input.PhoneNumberInputState
import lambdas.ScreenLambda3
import level.LevelState
import lessons.LessonListState
import levels.ProgressManager
import lists.ItemListConfig
import app.ui6.SnackbarType
import app.content.mapping.NavigateAction
import nav.SessionSummary
import navigation.GameNavigation2
import payment.ScreenComponents
import app.norsario.models.PlayUiState
import app.avatar.ProfileViewModel
import profile.SubscriptionActions
import app.game.screen.ScreenActionFunction
import app.purchase2.PurchaseViewModel
import rows.ListItemRow
import app.ui6.ToggleStateAction as ScreenContentLambda
import speech.SpeechManagerHolder
import statistics.StatisticsState
import stats.StatisticsScreens
import subscription.SubscriptionState
import app.ui.components.ComposeComponents
import app.fonts.ColorPalette
import app.fonts.LayoutComposables
import theme.ThemeDimensions
import app.shiva.core.formatText
import app.util.ComposeFactory
import app.content.ui.SessionSummaryBuilder
import app.content.ui.VerbFormClickHandler
import app.content.ui.WordDetailUiState
import K.o0
import W.D2_2
import androidx.compose.material.SnackbarHostState
import W.j2_2
import W.t2_2
import androidx.compose.ui.text.TextStyle
import w0.L_2
import androidx.compose.runtime.Composer
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import W.Q_2
import androidx.compose.ui.graphics.Color

/**
 * The meaning of this object is fixed by sceneId at construction. A wrong pairing of sceneId and
 * arguments is not caught when the object is built; it fails later at the `as` casts inside invoke
 * with a ClassCastException.
 */
class ComposableLambda(
    val screenLambdaTypeBox: Any?,
    val headerComponentProvider: Any?,
    val modeContentLambda: Any?,
    val sceneId: Int,
) : (Any?, Any?, Any?) -> Any {
    /**
     * Each branch that finishes returns Unit. Only branches 9 and 19 read scope. Branches 8, 10,
     * 11, 14, 16, 17 and the fallback ignore changedArg and always run their body; the other
     * branches test it to decide whether to skip.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Branches 1, 4 and 9 compare this value by identity with rememberedValue(). A match makes
        // the branch build its value and store it with updateRememberedValue.
        val empty = c0.n_2.a
        // Base Modifier that fillMaxWidth, fillMaxSize and the padding helpers extend. Those calls
        // return new modifiers, so this value stays the same for every branch that uses it.
        val modifierCompanion = p0.o_2.a
        // The composer argument is cast once here; the later `composer as Composer` casts repeat
        // that cast on the same object.
        val composer = composerArg as Composer
        // Each sceneId from 0 to 19 matches exactly one branch, whatever the order of the
        // branches. Any other value, including a negative one, falls to else.
        when (sceneId) {
            0 -> {
                // Worked example of the skip test. changed = 16 gives 16 and 0x51 = 16, so a
                // composer that is already skipping jumps to the group end. changed = 17 sets the
                // low bit: the test yields 17, and the body runs even when nothing else differs.
                val changed = (changedArg as Number).toInt()
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The enum ordinal picks which captured string is shown. Ordinal 0 shows
                // headerComponentProvider through primaryText, and 1 shows modeContentLambda
                // through secondaryText. Any other ordinal reaches the throw below without drawing
                // anything.
                val ordinal = (screenLambdaTypeBox as PhoneNumberInputState).ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw O0.A_2.o(330740966, composer as Composer, false)
                    }
                    val composerImpl = composer as Composer
                    // The two branches use different replace-group keys, so switching between
                    // ordinal 0 and 1 does not reuse the other branch's slots. Each
                    // startReplaceGroup in this branch is matched by p(false) before returning.
                    composerImpl.startReplaceGroup(330745129)
                    ComposeComponents.secondaryText(modeContentLambda as String, composerImpl, 0)
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(330742737)
                    ComposeComponents.primaryText(headerComponentProvider as String, composerImpl, 0)
                    composerImpl.p(false)
                }
                return Unit
            }
            1 -> {
                val changed = (changedArg as Number).toInt()
                // This State is also the remember key below, so passing a different State object
                // rebuilds the toggle action.
                val state = screenLambdaTypeBox as State<Any?>
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val viewModel = headerComponentProvider as GameViewModel
                val navController = modeContentLambda as M3.i_2
                // The three actions share the same view model and navigation object and differ
                // only in the last number, 0, 1 and 2. They fill the first three action slots of
                // actionButtons in that order.
                val firstAction = GameActionLambda(viewModel, navController, 0)
                val secondAction = GameActionLambda(viewModel, navController, 1)
                val thirdAction = GameActionLambda(viewModel, navController, 2)
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(258855701)
                // The remembered action is rebuilt when the State instance changes or nothing is
                // stored yet. Otherwise the same ScreenContentLambda is reused across
                // recompositions, so actionButtons gets the same callback object each time.
                val stateChanged = composerImpl.changed(state)
                var remembered = composerImpl.rememberedValue()
                if (stateChanged || remembered === empty) {
                    // Precondition: the captured State must be a MutableState holding a Boolean,
                    // because ScreenContentLambda receives it with that type.
                    remembered = ScreenContentLambda(state as androidx.compose.runtime.MutableState<Boolean>, 0)
                    composerImpl.updateRememberedValue(remembered)
                }
                val stateAction = remembered as () -> Unit
                composerImpl.p(false)
                ContentUiKt.actionButtons(firstAction, secondAction, thirdAction, stateAction, composerImpl, 0)
                return Unit
            }
            10 -> {
                // Reading .value during composition subscribes this branch to the groups state, so
                // a new list triggers recomposition. This branch has no skip check and redraws
                // whenever it is invoked.
                val groupsState: State<Any?> = headerComponentProvider as MutableState<Any?>
                val groups = groupsState.value as List<*>
                val listState = screenLambdaTypeBox as LazyListState
                val coroutineScope = modeContentLambda as CoroutineScope
                // GameNavigation2 variant 0 captures the coroutine scope, the list state and the
                // groups state. The final 8 is passed to courseGroups as its change mask.
                ComposeHelpersKt.courseGroups(groups, listState, GameNavigation2(coroutineScope, listState, groupsState, 0), composer, 8)
                return Unit
            }
            11 -> {
                val toggleState: State<Any?> = screenLambdaTypeBox as MutableState<Any?>
                // The label is resolved from the option's labelRes on every run, so an option with
                // a different resource id shows its own text at once.
                val label = F4.f_2.K((toggleState.value as ToggleUiState).option.labelRes, composer)
                val composerImpl = composer as Composer
                // This group wraps the background choice. A selected option uses the fixed
                // Color.e. An unselected one uses e() from the colors object consumed from the
                // W.S_2.a local, the same lookup the trace label names.
                composerImpl.startReplaceGroup(-1910438673)
                val backgroundColor: Long
                if ((toggleState.value as ToggleUiState).option.selected) {
                    backgroundColor = Color.e
                } else {
                    // The trace start and traceEventEnd calls each sit behind isTraceInProgress,
                    // so they stay balanced: both run or neither does.
                    if (isTraceInProgress()) {
                        c0.u_2.i("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)")
                    }
                    val colors = composerImpl.consume(W.S_2.a) as Q_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    backgroundColor = colors.e()
                }
                composerImpl.p(false)
                val contentColor: Long
                // The content color is chosen after the background and uses a separate group key
                // for each branch, so the selected and unselected states keep apart. Selected
                // takes f() and unselected takes j() from the same colors object, and one p(false)
                // after the branch pairs with whichever group was opened.
                if ((toggleState.value as ToggleUiState).option.selected) {
                    composerImpl.startReplaceGroup(-1910433021)
                    if (isTraceInProgress()) {
                        c0.u_2.i("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)")
                    }
                    val colors = composerImpl.consume(W.S_2.a) as Q_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    contentColor = colors.f()
                } else {
                    composerImpl.startReplaceGroup(-1910431933)
                    if (isTraceInProgress()) {
                        c0.u_2.i("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)")
                    }
                    val colors = composerImpl.consume(W.S_2.a) as Q_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    contentColor = colors.j()
                }
                composerImpl.p(false)
                val modifier = modifierCompanion.fillMaxWidth(1.0f)
                val viewModel = headerComponentProvider as ToggleViewModel
                val onClick = modeContentLambda as () -> Unit
                // UiActionLambda variant 0 wraps the toggle view model and the captured onClick.
                // The full-width modifier, the two computed colors and the label are the only
                // values that vary; the remaining arguments are fixed.
                ComposeHelpers.toggleButton(label, UiActionLambda(0, viewModel, onClick), modifier, backgroundColor, null, null, false, false, null, false, 0.0f, 0.0f, contentColor, composerImpl,
                    384, 0, 4080)
                return Unit
            }
            12 -> {
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val snackbarData = screenLambdaTypeBox as SnackbarHostState
                // The style is always ALERT in this branch; only the snackbar type and the state
                // come from the captured values.
                val style = SnackbarStyle.ALERT
                val snackbarType = headerComponentProvider as SnackbarType
                val state = modeContentLambda as MutableState<Any?>
                // UiActionLambda variant 8 receives both the snackbar type and the MutableState.
                // The final 54 and 0 are passed through to snackbar as masks.
                ListItemRow.snackbar(snackbarData, style, UiActionLambda(8, snackbarType, state), composer, 54, 0)
                return Unit
            }
            13 -> {
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The word detail and the selected form are both read through State values, so a
                // change to either one recomposes this list.
                val verbForms = ((headerComponentProvider as MutableState<Any?>).value as WordDetailUiState).verbForms
                val selected = (modeContentLambda as State<Any?>).value as String
                // The handler is a bound reference to
                // SessionSummaryBuilder.playVerbFormPronunciation. By its signature string, that
                // method takes a Word.VerbForm and returns a coroutine Job.
                ComposeFactory.verbFormList(verbForms,
                    VerbFormClickHandler(1, 8, SessionSummaryBuilder::class.java, screenLambdaTypeBox as SessionSummaryBuilder, "playVerbFormPronunciation",
                        "playVerbFormPronunciation(Lcom/melritia/shiva/model/content/Word\$VerbForm;)Lkotlinx/coroutines/Job;"),
                    selected, composer, 8)
                return Unit
            }
            14 -> {
                // Three State values are read in this order without a skip check: the statistics
                // state, then two lists. Each is cast, so a state holding another type fails at
                // its cast.
                StatisticsScreens.statistics((screenLambdaTypeBox as State<Any?>).value as StatisticsState, (headerComponentProvider as State<Any?>).value as List<*>,
                    (modeContentLambda as State<Any?>).value as List<*>, composer, 576)
                return Unit
            }
            15 -> {
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1723223274)
                // Dimensions come from the localDimensions composition local. When none is
                // provided, DimensionPresets.defaults is used, so the spacing values below always
                // exist.
                val localDimensions = LayoutComposables.localDimensions
                var dimensions = composerImpl.consume(localDimensions) as Dimensions?
                if (dimensions == null) {
                    dimensions = DimensionPresets.defaults
                }
                composerImpl.p(false)
                val spacingLarge = dimensions.spacingLarge
                // spacingLarge from those dimensions feeds B.i_2. The column modifier below takes
                // 85 percent (0.85f) of the available width.
                val arrangement = B.i_2(spacingLarge, false, null)
                val baseModifier = p0.o_2.a
                val columnModifier = baseModifier.fillMaxWidth(0.85f)
                val viewModel = screenLambdaTypeBox as ProfileViewModel
                val updatingState = headerComponentProvider as State<Any?>
                val userNameState = modeContentLambda as State<Any?>
                val measurePolicy = B.y_2.a(arrangement, p0.c_2.m, composer, 0)
                val keyHashLong = c0.b_2.s(composer)
                // Worked example: keyHashLong = 0x1_0000_0002 gives keyHashLong ushr 32 = 1. The
                // xor is 0x1_0000_0003, and toInt keeps the low 32 bits, which is 3.
                val keyHash = (keyHashLong xor (keyHashLong ushr 32)).toInt()
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composer.materialize(columnModifier)
                val constructor = O0.j_2.b
                // The node is emitted in this order: start the reusable node, then create it when
                // inserting or reuse the existing one otherwise. Next come the measure policy, the
                // local map and the key hash, then the materialized modifier. The children follow,
                // before the p(true) call at the end of the branch.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                c0.b_2.A(composer, O0.j_2.f, measurePolicy)
                c0.b_2.A(composer, O0.j_2.e, localMap)
                val setKeyHash = O0.j_2.g
                // r1.w_2.v runs only while inserting or when the remembered value differs from
                // keyHash. An unchanged hash on recomposition leads to no call.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    r1.w_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                }
                c0.b_2.A(composer, O0.j_2.d, materialized)
                // While updating is true, the title uses format_text_4d9 and the accent color.
                // While it is false, the title uses format_text_4da and the muted color. Either
                // string passes through formatText.
                val title = formatText(F4.f_2.K(if (updatingState.value as Boolean) R.string.format_text_4d9 else R.string.format_text_4da, composer))
                val bodyStyle = ComposeHelpers.typography(composer).bodyStyle
                val titleColor: Long
                if (updatingState.value as Boolean) {
                    // Each color branch opens its own group key, and the single p(false) after the
                    // if pairs with whichever one was opened.
                    composerImpl.startReplaceGroup(82680718)
                    titleColor = ComposeHelpers.colorScheme(composer).accent()
                } else {
                    composerImpl.startReplaceGroup(82681866)
                    titleColor = ComposeHelpers.colorScheme(composer).muted()
                }
                composerImpl.p(false)
                val titleStyle = n0.a.j(TextStyle.a(bodyStyle, titleColor, 0L, null, null, 0L, null, null, 0, 0, 0L, null, null, 16777214), composer)
                val composerImpl2 = composer as Composer
                // Dimensions are read a second time for the title padding. This uses the same
                // group key and the same null fallback as the read at the top of the branch.
                composerImpl2.startReplaceGroup(-1723223274)
                var dimensions2 = composerImpl2.consume(localDimensions) as Dimensions?
                if (dimensions2 == null) {
                    dimensions2 = DimensionPresets.defaults
                }
                composerImpl2.p(false)
                D2_2.b(title, androidx.compose.foundation.layout.a.o(baseModifier, dimensions2.paddingSmall, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65532)
                val userName = userNameState.value as String
                val inputStyle = n0.a.B(TextStyle.a(ComposeHelpers.typography(composer).inputStyle, ComposeHelpers.colorScheme(composer).accent(), 0L, null, null, 0L, null, null, 3, 0, 0L, null,
                    null, 16744446), composer)
                // onUserNameChange is a bound reference to ProfileViewModel.setUserName, which
                // takes a String. The text shown in the field is userNameState's value, read just
                // above.
                val onUserNameChange = o0(1, viewModel, ProfileViewModel::class.java, "setUserName", "setUserName(Ljava/lang/String;)V", 0, 18)
                val shape = J.g_2.a
                // enabled is the inverse of the updating flag: updating = true gives enabled =
                // false. The title above switches on the same flag.
                val enabled = !(updatingState.value as Boolean)
                val keyboardOptions = K.W_2.a(7)
                val surfaceColor = ComposeHelpers.colorScheme(composer).surface()
                val accentColor = ComposeHelpers.colorScheme(composer).accent()
                val transparent = Color.h_2
                // The field colors take the accent, surface and cursor colors from the scheme,
                // with the transparent value Color.h_2 passed in two slots.
                val fieldColors = j2_2.b(accentColor, surfaceColor, ComposeHelpers.colorScheme(composer).cursor(), transparent, transparent, composer, 2097042)
                val fieldModifier = androidx.compose.foundation.a.b(n0.k_2.w(baseModifier.fillMaxWidth(
                    1.0f), shape), ComposeHelpers.colorScheme(composer).surface(), L_2.a_5)
                t2_2.a(userName, onUserNameChange, n1.c_2.G(1, Color.b(ComposeHelpers.colorScheme(composer).accent(), 0.2f), fieldModifier, shape), false, false, inputStyle, null, enabled,
                    null, keyboardOptions, null, false, 1, 0, shape, fieldColors, composer, 0, 196608, 224216)
                // Pairs with startReusableNode at the top of the branch. The title and the text
                // field are emitted between the two.
                composerImpl.p(true)
                return Unit
            }
            16 -> {
                // Branches 16, 17 and the fallback share this shape: a full-size modifier, spacing
                // from dimensions.spacing and a call to F4.f_2.h. They differ only in the captured
                // values and in the GameNavigation2 variant: 10, 11 and 15.
                val modifier = modifierCompanion.fillMaxSize(1.0f)
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1723223274)
                var dimensions = composerImpl.consume(LayoutComposables.localDimensions) as Dimensions?
                if (dimensions == null) {
                    dimensions = DimensionPresets.defaults
                }
                composerImpl.p(false)
                val spacing = dimensions.spacing
                val arrangement = B.i_2(spacing, false, null)
                val voicesState = screenLambdaTypeBox as State<Any?>
                val speechManager = headerComponentProvider as SpeechManagerHolder
                val navController = modeContentLambda as M3.i_2
                // GameNavigation2 variant 10 receives the voices state, the speech manager and the
                // navigation object, and goes in as the content argument of F4.f_2.h.
                F4.f_2.h(modifier, null, null, arrangement, null, null, false, null, GameNavigation2(voicesState, speechManager, navController, 10), composer, 6, 494)
                return Unit
            }
            17 -> {
                val modifier = modifierCompanion.fillMaxSize(1.0f)
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1723223274)
                var dimensions = composerImpl.consume(LayoutComposables.localDimensions) as Dimensions?
                if (dimensions == null) {
                    dimensions = DimensionPresets.defaults
                }
                composerImpl.p(false)
                val spacing = dimensions.spacing
                val arrangement = B.i_2(spacing, false, null)
                val queueState = screenLambdaTypeBox as State<Any?>
                val exerciseQueue = headerComponentProvider as ExerciseQueue
                val navController = modeContentLambda as M3.i_2
                // Variant 11 receives the queue state, the exercise queue and the navigation
                // object. Otherwise this matches branch 16.
                F4.f_2.h(modifier, null, null, arrangement, null, null, false, null, GameNavigation2(queueState, exerciseQueue, navController, 11), composer, 6, 494)
                return Unit
            }
            18 -> {
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Both content lambdas go through k0.h.d with distinct integer keys, 886591294 and
                // -2091610244, so each keeps its own group. Color.h_2 is passed first, as in
                // branch 9.
                ScaffoldComponents.screenScaffold(Color.h_2, false, k0.h.d(886591294, ScreenLambda2(screenLambdaTypeBox as SubscriptionActions, 24), composer), null,
                    k0.h.d(-2091610244, ScreenLambda3(10, headerComponentProvider as SubscriptionState, modeContentLambda as NavigateAction), composer), null, null, null, null,
                    null, composer, 24966, 1002)
                return Unit
            }
            2 -> {
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Only cardPaymentInfo is taken from the purchase UI state. Reading it through
                // State.value ties recomposition to that state.
                val cardPaymentInfo = ((screenLambdaTypeBox as State<Any?>).value as PurchaseUiState).cardPaymentInfo
                val viewModel = headerComponentProvider as PurchaseViewModel
                val state = modeContentLambda as MutableState<Any?>
                // CardActionLambda variant 25 receives the purchase view model and the
                // MutableState.
                ScreenComponents.paymentCard(cardPaymentInfo, CardActionLambda(25, viewModel, state), composer, 0)
                return Unit
            }
            3 -> {
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Branches 3 and 5 run identical code, each with its own captured list, config and
                // o0 reference. 72 is passed to itemList as its mask.
                ProfileScreens.itemList(screenLambdaTypeBox as List<*>, headerComponentProvider as ItemListConfig, modeContentLambda as o0, composer, 72)
                return Unit
            }
            4 -> {
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // A null count renders nothing: the branch returns Unit without emitting the
                // badge.
                val count = ((screenLambdaTypeBox as MutableState<Any?>).value as PlayUiState).count
                if (count != null) {
                    val state = headerComponentProvider as MutableState<Any?>
                    val navController = modeContentLambda as M3.i_2
                    // For example, a count of 5 is shown as "5" after formatText.
                    val countText = formatText(count.toString())
                    val textColor = Color.b
                    val badgeColor = ColorPalette.redLight
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-1740495392)
                    // This remember has no key. StateUpdateLambda variant 16 is created on the
                    // first composition, and the same object is reused on later ones.
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === empty) {
                        remembered = StateUpdateLambda(state, 16)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as (Any?) -> Unit
                    composerImpl.p(false)
                    // Text uses Color.b and the badge uses ColorPalette.redLight.
                    // ActionScreenLambda variant 20 receives the navigation object as the last
                    // callback.
                    HeaderBadges.countBadge(R.raw.count_badge_26, countText, onClick, textColor, badgeColor, true, 0.0f, ActionScreenLambda(navController, 20), composerImpl, 224640, 64)
                }
                return Unit
            }
            5 -> {
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                ProfileScreens.itemList(screenLambdaTypeBox as List<*>, headerComponentProvider as ItemListConfig, modeContentLambda as o0, composer, 72)
                return Unit
            }
            6 -> {
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val request = screenLambdaTypeBox as NavRequest
                val bannerState = headerComponentProvider as DownloadBannerState
                val navigateAction = modeContentLambda as NavigateAction
                // The node is built in the same order as in branch 15. It uses the unmodified base
                // modifier and B.k_2.c in place of a computed arrangement.
                val measurePolicy = B.y_2.a(B.k_2.c, p0.c_2.m, composer, 0)
                // Fold the composite key hash into an int.
                val keyHashLong = c0.b_2.s(composer)
                val keyHash = (keyHashLong xor (keyHashLong ushr 32)).toInt()
                val composerImpl = composer as Composer
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composer.materialize(modifierCompanion)
                val constructor = O0.j_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                c0.b_2.A(composer, O0.j_2.f, measurePolicy)
                c0.b_2.A(composer, O0.j_2.e, localMap)
                val setKeyHash = O0.j_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    r1.w_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                }
                c0.b_2.A(composer, O0.j_2.d, materialized)
                // itemContent is emitted first inside the node. It is followed by B.q_2.a with a
                // modifier sized from dimensions.spacing, and both come before the closing
                // p(true).
                SwipeItems.itemContent(request, bannerState, navigateAction, composer, 8)
                val composerImpl2 = composer as Composer
                composerImpl2.startReplaceGroup(-1723223274)
                var dimensions = composerImpl2.consume(LayoutComposables.localDimensions) as Dimensions?
                if (dimensions == null) {
                    dimensions = DimensionPresets.defaults
                }
                composerImpl2.p(false)
                B.q_2.a(androidx.compose.foundation.layout.d_2.f(modifierCompanion, dimensions.spacing), composer, 0)
                composerImpl.p(true)
                return Unit
            }
            7 -> {
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                SectionComponents.section(R.string.section_39a, k0.h.d(1998829751, ScreenLambda(screenLambdaTypeBox as SessionSummary, headerComponentProvider as Context, modeContentLambda as State<Any?>, 12), composer),
                    composer, 48)
                return Unit
            }
            8 -> {
                // Padding, row height and spacing here come from ThemeDimensions.current, not from
                // the localDimensions local that other branches read.
                val modifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.a.k(modifierCompanion,
                    ThemeDimensions.current(composer).paddingSmall), ThemeDimensions.current(composer).rowHeight)
                val spacing = ThemeDimensions.current(composer).spacing
                val arrangement = B.i_2(spacing, false, null)
                val onCaptionClick = screenLambdaTypeBox as ScreenActionFunction
                val progressManager = headerComponentProvider as ProgressManager
                val levelState = modeContentLambda as State<Any?>
                val rowPolicy = B.r0_2.a(arrangement, p0.c_2.j, composer, 0)
                val keyHashLong = c0.b_2.s(composer)
                val keyHash = (keyHashLong xor (keyHashLong ushr 32)).toInt()
                val composerImpl = composer as Composer
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val constructor = O0.j_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                c0.b_2.A(composer, O0.j_2.f, rowPolicy)
                c0.b_2.A(composer, O0.j_2.e, localMap)
                val setKeyHash = O0.j_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    r1.w_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                }
                c0.b_2.A(composer, O0.j_2.d, materialized)
                // The caption shows caption_176 and calls the captured ScreenActionFunction on
                // click.
                ComposeHelpers.caption(F4.f_2.K(R.string.caption_176, composer), null, Color.b(Color.b, 0.7f), false, false, 0.0f, onCaptionClick, composer, 24960,
                    42)
                // LevelState.LAST_LEVEL selects composable_lambda_1e3; any other level selects
                // composable_lambda_32e.
                val buttonText = F4.f_2.K(if (levelState.value as LevelState == LevelState.LAST_LEVEL) R.string.composable_lambda_1e3 else R.string.composable_lambda_32e, composer)
                if (!(1.0f > 0.0)) {
                    C.a.a("invalid weight; must be greater than zero")
                }
                // LayoutWeightElement(1.0f, true) gives the button weight 1 with fill, so it takes
                // the row width left after the caption. Its click goes to
                // ProgressManager.onNextLevelClick through AnchorPair2; by the signature, that
                // method returns a Job.
                ComposeHelpers.primaryButton(buttonText, LayoutWeightElement(1.0f, true), 0.0f, null, 0.0f, false,
                    AnchorPair2(0, progressManager, ProgressManager::class.java, "onNextLevelClick",
                        "onNextLevelClick()Lkotlinx/coroutines/Job;", 8, 29), composer, 0, 60)
                // Pairs with startReusableNode above, so both the caption and the button are
                // emitted inside the row node.
                composerImpl.p(true)
                return Unit
            }
            9 -> {
                val constraintsScope = scope as BoxWithConstraintsScope
                val changed = (changedArg as Number).toInt()
                val navController = screenLambdaTypeBox as M3.i_2
                // Worked example for the dirty mask. With changed = 16 and an unchanged scope,
                // bits 1 to 3 are empty, so 2 is added and dirty = 18; 18 and 0x5b = 18 allows
                // skipping. If the scope changed, 4 is added and dirty = 20; 20 and 0x5b = 16, so
                // the body runs.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(constraintsScope)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The scaffold is emitted before the canvas, so inside this BoxWithConstraints
                // scope the canvas is placed after, and drawn over, the scaffold. NavLambda
                // variant 17 and ScreenLambda variant 15 share the same navigation object.
                ScaffoldComponents.screenScaffold(Color.h_2, false, k0.h.d(2121076280, NavLambda(navController, 17), composer),
                    k0.h.d(1985048983, ScreenLambda(headerComponentProvider as CourseState, modeContentLambda as Context, navController, 15), composer), CourseLambdas.footer, null, null,
                    null, null, null, composer, 28038, 994)
                val overlayColor = ColorPalette.overlayColor
                val maxHeight = constraintsScope.b()
                val localDensity = P0.o0.h
                val composerImpl = composer as Composer
                // cardHeightPx is 60 percent of the value X returns for the maximum height; for
                // example, 1000 gives 600.0f.
                val cardHeightPx = (composerImpl.consume(localDensity) as l1.c_2).X(maxHeight) * 0.6f
                val modifier = modifierCompanion.fillMaxSize(1.0f)
                composerImpl.startReplaceGroup(1355730296)
                // The draw lambda is keyed on cardHeightPx. A height change builds a new
                // CourseComposables, while an unchanged height reuses the stored one. overlayColor
                // is not part of the key.
                val heightChanged = composerImpl.changed(cardHeightPx)
                var remembered = composerImpl.rememberedValue()
                if (heightChanged || remembered === empty) {
                    remembered = CourseComposables(overlayColor, cardHeightPx, 3)
                    composerImpl.updateRememberedValue(remembered)
                }
                val onDraw = remembered as (Any?) -> Unit
                composerImpl.p(false)
                ComposeLambdaAction.canvas(6, composerImpl, onDraw, modifier)
                return Unit
            }
            19 -> {
                val menuScope = scope as ContextMenuScope
                var changed = (changedArg as Number).toInt()
                // When the bits under mask 6 are empty, the composer is asked whether menuScope
                // changed. It adds 4 if the scope changed and 2 if it did not.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(menuScope)) 4 else 2)
                }
                // Worked example: changed = 18 (2 for an unchanged scope plus 16) gives 18 and
                // 0x13 = 18, so shouldExecute is false. changed = 20 gives 16, so it is true and
                // the item is drawn. The low bit, changed and 1, is passed along as well.
                val shouldExecute = (changed and 0x13) != 18
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldExecute, changed and 1)) {
                    if (isTraceInProgress()) {
                        c0.u_2.i("androidx.compose.foundation.contextmenu.ContextMenuScope.item.<anonymous> (ContextMenuUi.android.kt:290)")
                    }
                    // The label comes from calling the captured two-argument lambda with the
                    // composer and 0. A blank result reaches A.b_2.c with the message below.
                    val label = (screenLambdaTypeBox as (Any?, Any?) -> Any?).invoke(composerImpl, 0) as String
                    if (label.isBlank()) {
                        A.b_2.c("Label must not be blank")
                    }
                    val leadingIcon = headerComponentProvider as (Any?, Any?, Any?) -> Any?
                    val onClick = modeContentLambda as () -> Unit
                    // (changed shl 6) and 0x380 moves menuScope's bits 1 to 3 into bits 7 to 9 of
                    // the mask passed to w.f_2.c. For example, changed = 4 gives 256.
                    w.f_2.c(label, menuScope, p0.o_2.a, leadingIcon, onClick, composerImpl, (changed shl 6) and 0x380)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // This is the fallback for every sceneId not listed above: the same layout as
                // branches 16 and 17, with the lesson list state and GameNavigation2 variant 15.
                val modifier = modifierCompanion.fillMaxSize(1.0f)
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1723223274)
                var dimensions = composerImpl.consume(LayoutComposables.localDimensions) as Dimensions?
                if (dimensions == null) {
                    dimensions = DimensionPresets.defaults
                }
                composerImpl.p(false)
                val spacing = dimensions.spacing
                val arrangement = B.i_2(spacing, false, null)
                val itemsState = screenLambdaTypeBox as State<Any?>
                val lessonListState = headerComponentProvider as LessonListState
                val navController = modeContentLambda as M3.i_2
                F4.f_2.h(modifier, null, null, arrangement, null, null, false, null, GameNavigation2(itemsState, lessonListState, navController, 15), composer, 6, 494)
                return Unit
            }
        }
    }
}
