/*
 * Turns one of several sets of captured arguments into Compose content. The integer kind picks
 * which branch runs each time the lambda is invoked with a scope, a composer and change flags.
 * Each branch casts the four untyped captures, and the scope, to the types it expects, so the
 * caller must pass them in that branch's order; a mismatch fails with ClassCastException when
 * invoked, not when constructed. Branch 0 returns a cursor-drawing Modifier, and every other
 * branch emits UI and returns Unit, all sharing one empty-slot marker for remembered values and
 * one base modifier.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package lambdas
import M3.*
import c0.*
import com.melritia.shiva.R
import w0.*
import d1.*
import Z0.*

import androidx.compose.foundation.text.LegacyTextFieldState
import W.D2_2
import W.F2_2
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import answers.AnswerAction
import answers.AnswerButtons
import answers.AnswerState
import buttons.AppButtons
import androidx.compose.runtime.State
import androidx.compose.runtime.ProvidableCompositionLocal
import callbacks.ActionCallback
import challenge.ChallengeItems
import chat.ChatContent
import com.melritia.shiva.model.content.Challenge
import com.melritia.shiva.model.content.VocabCourse
import content.ContentItem
import app.course.CourseProgress
import dialogs.ConfirmAction
import dimens.DefaultDimensions
import app.lesson.state.Dimensions
import events.EventAction
import app.filter.FilterOption
import handlers.FunctionReferenceAction
import handlers.ItemClickAction
import handlers.PlayerAction
import handlers.SelectionHandler
import ladder.DiceExchanges
import ladder.FlagResetAction
import ladder.LadderViewModel
import media.MediaItem
import menu.FilterItemText
import options.MediaOptionsState
import progress.ItemProgress
import review.ReviewAction
import review.ReviewState
import review.ReviewViewModel
import screens.MenuItemText
import screens.MessageTexts
import screens.ProgressBars
import screens.ReviewScreens
import screens.VocabCourseLists
import selection.SelectIndexAction
import settings.SettingsViewModel
import sound.SoundPlayer
import stats.StatsViewModel
import theme.AppColors
import theme.AppShapes
import theme.AppTheme
import theme.LayoutMetrics
import theme.ScreenSize
import user.UserState
import vocab.VocabViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.Alignment.Vertical
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextRange
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.animation.AnimatedVisibilityScope
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.BoxScope
import W.E2_2
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Holds four untyped captures whose meaning depends entirely on kind; for example kind 0 reads
 * them as text-field cursor inputs and kind 9 as challenge item inputs, while any kind outside 0
 * to 11 falls to the settings branch. The fields are immutable, so one instance renders the same
 * branch on every invocation.
 */
class ComposableContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Invoked with a scope, a Composer and a change bitmask, where the scope type differs by
     * branch (Modifier, BoxWithConstraintsScope, LazyItemScope, BoxScope, AnimatedVisibilityScope
     * or others). Branches 0, 6, 8 and 11 convert the mask but never test it, so they run their
     * content on every call; the rest may return early.
     */
    @Suppress("UNCHECKED_CAST")
    override fun b(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Each remembered value below is rebuilt when its slot holds this exact object, compared
        // with ===, or when any of its keyed inputs reports a change, so a first composition and a
        // changed input take the same path.
        val empty: c0.W_2 = c0.n_2.a
        // Starting modifier for every layout and size chain below. When the cursor is not drawn,
        // branch 0 returns this value itself, not the scope modifier.
        val baseModifier: Modifier = p0.o_2.a
        when (kind) {
            // Builds the text-field cursor modifier; the captures are the cursor brush, the
            // LegacyTextFieldState, the TextFieldValue and an OffsetMapping, cast in that order.
            0 -> {
                val modifier = scope as Modifier
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                val textFieldState = second as LegacyTextFieldState
                val cursorBrush = first as w0.S_2
                val textValue = third as TextFieldValue
                val selection = textValue.b
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-84507373)
                if (isTraceInProgress()) {
                    c0.u_2.i("androidx.compose.foundation.text.cursor.<anonymous> (TextFieldCursor.kt:46)")
                }
                // The CursorAnimationState is remembered keyed on the consumed Boolean, so
                // toggling that value replaces the animation object and, through changedInstance
                // below, also rebuilds the blink effect and the draw lambda.
                val animationsEnabled = composerImpl.consume(P0.o0.w) as Boolean
                val enabledChanged = composerImpl.changed(animationsEnabled)
                var cachedAnimation = composerImpl.rememberedValue()
                if (enabledChanged || cachedAnimation === empty) {
                    cachedAnimation = CursorAnimationState(animationsEnabled)
                    composerImpl.updateRememberedValue(cachedAnimation)
                }
                val cursorAnimation = cachedAnimation as CursorAnimationState
                // 16L is the packed value of an unspecified colour
                val brushSpecified = cursorBrush.a != 16L
                var cursorModifier = baseModifier
                // The cursor is drawn only when all four tests hold: the consumed state value is
                // true, textFieldState.b() is true, TextRange.c accepts the selection, and the
                // brush is specified. For example, a brush packed as 16L fails the last test, so
                // the base modifier is returned and nothing is drawn.
                if ((composerImpl.consume(P0.o0.t) as P0.A0_2).a.value as Boolean && textFieldState.b() &&
                    TextRange.c(selection) && brushSpecified
                ) {
                    composerImpl.startReplaceGroup(-707487962)
                    val text = textValue.a
                    val selectionRange = TextRange(selection)
                    val animationChanged = composerImpl.changedInstance(cursorAnimation)
                    var blinkEffect = composerImpl.rememberedValue()
                    // The blink effect is keyed only on the animation instance, so text or
                    // selection changes reuse it; it is then handed to c0.b_2.g together with the
                    // current text and selection range.
                    if (animationChanged || blinkEffect === empty) {
                        blinkEffect = A9.g_2(cursorAnimation, null, 11)
                        composerImpl.updateRememberedValue(blinkEffect)
                    }
                    c0.b_2.g(text, selectionRange, blinkEffect as Function2<Any?, Any?, Any?>, composerImpl)
                    // Uses or rather than || so that every changed call is made on each pass;
                    // short-circuiting would skip some calls and let the composer's stored
                    // comparisons drift out of line with this call site.
                    val drawChanged = composerImpl.changedInstance(cursorAnimation) or composerImpl.changedInstance(fourth as OffsetMapping) or
                            composerImpl.changed(textValue) or composerImpl.changedInstance(textFieldState) or composerImpl.changed(cursorBrush)
                    val offsetMapping = fourth as OffsetMapping
                    var drawCursor = composerImpl.rememberedValue()
                    if (drawChanged || drawCursor === empty) {
                        drawCursor = Da.m_2(cursorAnimation, offsetMapping, textValue, textFieldState, cursorBrush, 1)
                        composerImpl.updateRememberedValue(drawCursor)
                    }
                    // Only here is the incoming scope modifier used: the remembered draw lambda is
                    // attached to it, and the result replaces the base modifier as the return
                    // value.
                    cursorModifier = androidx.compose.ui.draw.a.c(modifier, drawCursor as Function1<Any?, Any?>)
                    composerImpl.p(false)
                } else {
                    // A separate group key for the not-drawn case keeps this path apart from the
                    // group that holds the blink effect and the draw lambda.
                    composerImpl.startReplaceGroup(-705473241)
                    composerImpl.p(false)
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composerImpl.p(false)
                // This is the only branch whose result is a Modifier; every other kind returns
                // Unit.
                return cursorModifier
            }
            // Lays out an optional header overlay above a row of two equal option buttons; the
            // captures are a provider of MediaOptionsState, the header action, and the left and
            // right actions.
            1 -> {
                val boxScope = scope as BoxWithConstraintsScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // If the caller left the scope bits under mask 0xe at zero, adds 4 when the
                // composer reports the scope changed and 2 otherwise. Example: changed = 16 with
                // an unchanged scope gives dirty = 18, and 18 and 0x5b is 18, so the early return
                // is tried. With a changed scope, dirty = 20 masks to 16 and the content runs.
                val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as Composer).changed(boxScope)) 4 else 2) else changed
                // The early return happens only when the masked bits equal 18 and skipComposer.z()
                // is true; Q() is then called and nothing is emitted.
                if ((dirty and 0x5b) == 18) {
                    val skipComposer = composer as Composer
                    if (skipComposer.z()) {
                        skipComposer.Q()
                        return Unit
                    }
                }
                // Each button side is half of what remains after one spacing gap. Example:
                // boxScope.c() of 300 with a spacing of 12 gives 144, so two buttons plus the gap
                // add back up to 300.
                val buttonSize = (boxScope.c() - LayoutMetrics.current(composer).spacing) / 2
                val spacing = LayoutMetrics.current(composer).spacing
                val columnArrangement = B.i_2(spacing, false, null)
                val optionsState = first as Function0<Any?>
                val headerAction = second as ActionCallback
                val leftAction = third as ActionCallback
                val rightAction = fourth as ActionCallback
                val columnPolicy = B.y_2.a(columnArrangement, p0.c_2.m, composer, 0)
                val columnKey = c0.b_2.s(composer)
                // Folds the 64-bit key into an Int by xoring its high half into its low half.
                // Example: 0x1_0000_0002 becomes 0x2 xor 0x1 = 3.
                val columnKeyHash = (columnKey xor (columnKey ushr 32)).toInt()
                val composerImpl = composer as Composer
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnModifier = composer.materialize(baseModifier)
                val nodeFactory: O0.i_2 = O0.j_2.b
                // The column node is created only while inserting; on recomposition the existing
                // node is reused and only its properties are set below.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy: O0.h = O0.j_2.f
                c0.b_2.A(composer, setMeasurePolicy, columnPolicy)
                val setLocals: O0.h = O0.j_2.e
                c0.b_2.A(composer, setLocals, columnLocals)
                val setKeyHash: O0.h = O0.j_2.g
                // The key hash is written only on insertion or when it differs from the remembered
                // one, so an unchanged hash causes no update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    r1.w_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier: O0.h = O0.j_2.d
                c0.b_2.A(composer, setModifier, columnModifier)
                composerImpl.startReplaceGroup(863532709)
                // optionsState is invoked afresh at every read, here and below, so each decision
                // sees the provider's current state rather than one snapshot taken at the top.
                if ((optionsState.invoke() as MediaOptionsState).showHeader) {
                    AppTheme.Overlay(k0.h.d(-647701740, Da.M_2(buttonSize, optionsState, headerAction, 1), composer), composer, 6)
                }
                composerImpl.p(false)
                // Reads the same LayoutMetrics spacing again for the row, which spans the full
                // width and holds the two buttons.
                val rowSpacing = LayoutMetrics.current(composer).spacing
                val rowArrangement = B.i_2(rowSpacing, false, null)
                val rowModifierBase = baseModifier.fillMaxWidth(1.0f)
                val rowPolicy: MeasurePolicy = B.r0_2.a(rowArrangement, p0.c_2.j, composer, 0)
                val rowKey = c0.b_2.s(composer)
                val rowKeyHash = (rowKey xor (rowKey ushr 32)).toInt()
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowModifier = composer.materialize(rowModifierBase)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                c0.b_2.A(composer, setMeasurePolicy, rowPolicy)
                c0.b_2.A(composer, setLocals, rowLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    r1.w_2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                c0.b_2.A(composer, setModifier, rowModifier)
                if (!(1.0f > 0.0)) {
                    C.a.a("invalid weight; must be greater than zero")
                }
                // Both buttons get weight 1 with fill enabled, so they split the row evenly; the
                // clamp to Float.MAX_VALUE leaves 1.0 unchanged. Their size modifiers are both
                // built from buttonSize.
                val leftWeight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                val leftSize = androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.d_2.n(baseModifier, buttonSize), buttonSize
                )
                val leftColor = AppColors.leftOptionColor
                // A null left item passes a null source but still renders the button; whether it
                // is enabled comes separately from leftEnabled.
                val leftItem: MediaItem? = (optionsState.invoke() as MediaOptionsState).leftItem
                OptionButtons.OptionButton(
                    leftWeight, leftSize, leftColor, R.raw.composable_content_lambda_3c, leftItem?.source,
                    (optionsState.invoke() as MediaOptionsState).leftEnabled, leftAction, composer, 33152
                )
                if (!(1.0f > 0.0)) {
                    C.a.a("invalid weight; must be greater than zero")
                }
                val rightWeight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                val rightSize = androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.d_2.n(baseModifier, buttonSize), buttonSize
                )
                val rightColor = AppColors.rightOptionColor
                // Mirrors the left button with the right colour, raw resource, item, enabled flag
                // and action.
                val rightItem: MediaItem? = (optionsState.invoke() as MediaOptionsState).rightItem
                OptionButtons.OptionButton(
                    rightWeight, rightSize, rightColor, R.raw.composable_content_lambda_3d, rightItem?.source,
                    (optionsState.invoke() as MediaOptionsState).rightEnabled, rightAction, composer, 33152
                )
                composerImpl.p(true)
                composerImpl.p(true)
                return Unit
            }
            // Renders one content item in a lazy list; the captures are the item, a State holding
            // a list of ItemProgress, a dialog State and a Context.
            2 -> {
                val item = first as ContentItem
                scope as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // This branch has no scope-change step: the raw flags are masked with 0x51 and
                // compared with 16 before the same z() and Q() early return.
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as Composer
                    if (skipComposer.z()) {
                        skipComposer.Q()
                        return Unit
                    }
                }
                // Picks the first progress entry whose itemId equals item.id. With no match,
                // progress is null, and with duplicates the later entries are ignored. The search
                // is linear in the list size on every recomposition of this item.
                val progress = ((second as State<Any?>).value as List<*>)
                    .firstOrNull { (it as ItemProgress).itemId == item.id } as ItemProgress?
                val dialogState = third as State<Any?>
                val context = fourth as Context
                // The dialog State and Context are used only as arguments to B.v_2, whose result
                // is passed along with the item and its progress.
                Tb.n_2.F(item, progress, B.v_2(26, dialogState, context), composer, 568)
                return Unit
            }
            // Emits one menu row per string option; the captures are a provider of the options, a
            // provider of the selected index, a SelectionHandler and a dismiss callback.
            3 -> {
                scope as B.B_2
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as Composer
                    if (skipComposer.z()) {
                        skipComposer.Q()
                        return Unit
                    }
                }
                val options = (first as G.b_2).invoke() as Iterable<*>
                val selectedIndex = second as Function0<Any?>
                val selectionHandler = third as SelectionHandler
                val onDismiss = fourth as Function0<Any?>
                options.forEachIndexed { index, option ->
                    val label = option as String
                    // Selection is by position, not by value. Example: options ["A","B","C"] with
                    // selectedIndex() returning 1 marks only "B", and a duplicate label at another
                    // position stays unselected.
                    val isSelected = (selectedIndex.invoke() as Number).toInt() == index
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-1723223274)
                    // When no Dimensions are provided through AppTheme.LocalDimensions, the small
                    // default set is used, so the padding below is never read from null.
                    var dimensions = composerImpl.consume(AppTheme.LocalDimensions) as Dimensions?
                    if (dimensions == null) {
                        ScreenSize.SMALL
                        dimensions = DefaultDimensions.small
                    }
                    composerImpl.p(false)
                    val padding = dimensions.itemPadding
                    val contentPadding = B.n0_2(padding, padding, padding, padding)
                    composerImpl.startReplaceGroup(-243403797)
                    // The click action is remembered per row, keyed on the handler, the index and
                    // the dismiss callback, and SelectIndexAction is built from those same three
                    // values.
                    val clickChanged = composerImpl.changed(selectionHandler) or composerImpl.changed(index) or composerImpl.changed(onDismiss)
                    var cachedClick = composerImpl.rememberedValue()
                    if (clickChanged || cachedClick === empty) {
                        cachedClick = SelectIndexAction(selectionHandler, index, onDismiss)
                        composerImpl.updateRememberedValue(cachedClick)
                    }
                    val onClick = cachedClick as Function0<Any?>
                    composerImpl.p(false)
                    // The padding value from the dimensions applies equally to all four sides of
                    // the row content.
                    W.p.b(
                        onClick, null, false, contentPadding,
                        k0.h.d(-1349618844, MenuItemText(label, isSelected, 0), composerImpl), composerImpl, 196608, 22
                    )
                }
                return Unit
            }
            // Shows the dice exchange animation inside a box; the captures are a LadderViewModel,
            // a flag MutableState, a visibility MutableState and a SoundPlayer.
            4 -> {
                scope as BoxScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val flagState = second as MutableState<Any?>
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as Composer
                    if (skipComposer.z()) {
                        skipComposer.Q()
                        return Unit
                    }
                }
                // Nothing is emitted while the third capture's Boolean is false. The flag state
                // itself is not tested here; it is only keyed into, and captured by, the two
                // actions below.
                if ((third as MutableState<Any?>).value as Boolean) {
                    val onAnimationPlayed = FunctionReferenceAction(
                        0, first as LadderViewModel, LadderViewModel::class.java, "onDiceExchangeAnimationPlayed",
                        "onDiceExchangeAnimationPlayed()V", 0, 12
                    )
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(1262551985)
                    // The start and end actions are remembered in separate groups, both keyed on
                    // the same flag state, and they differ only in the 0 or 1 passed to
                    // FlagResetAction.
                    val startChanged = composerImpl.changed(flagState)
                    var cachedStart = composerImpl.rememberedValue()
                    if (startChanged || cachedStart === empty) {
                        cachedStart = FlagResetAction(flagState, 0)
                        composerImpl.updateRememberedValue(cachedStart)
                    }
                    val onStart = cachedStart as Function0<Any?>
                    composerImpl.p(false)
                    composerImpl.startReplaceGroup(1262554324)
                    val endChanged = composerImpl.changed(flagState)
                    var cachedEnd = composerImpl.rememberedValue()
                    if (endChanged || cachedEnd === empty) {
                        cachedEnd = FlagResetAction(flagState, 1)
                        composerImpl.updateRememberedValue(cachedEnd)
                    }
                    val onEnd = cachedEnd as Function0<Any?>
                    composerImpl.p(false)
                    val soundPlayer = fourth as SoundPlayer
                    // The completion callback is a function reference to
                    // LadderViewModel.onDiceExchangeAnimationPlayed, and sound goes through a
                    // PlayerAction built on the SoundPlayer.
                    DiceExchanges.DiceExchangeAnimation(onStart, onEnd, PlayerAction(soundPlayer, 6), onAnimationPlayed, composerImpl, 0)
                }
                return Unit
            }
            // Draws a course progress fill and its label; the captures are the CourseProgress, a
            // LayoutWeightElement used as the fill's base modifier, a StatsViewModel and a State
            // holding a number.
            5 -> {
                val boxScope = scope as BoxWithConstraintsScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val courseProgress = first as CourseProgress
                val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as Composer).changed(boxScope)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18) {
                    val skipComposer = composer as Composer
                    if (skipComposer.z()) {
                        skipComposer.Q()
                        return Unit
                    }
                }
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1469091922)
                // The percent is converted with toInt before the test. For a fractional value,
                // 99.9 becomes 99 and the fill is drawn, while 0.4 becomes 0 and skips it.
                val percent = courseProgress.percent.toInt()
                // The fill is drawn only strictly between the two ends, so 0 and 100 both skip it;
                // the label below is shown in every case.
                if (percent != 100 && percent != 0) {
                    val weightElement = second as LayoutWeightElement
                    if (isTraceInProgress()) {
                        c0.u_2.i("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)")
                    }
                    val colors = composerImpl.consume(W.S_2.a) as W.Q_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val background = androidx.compose.foundation.a.b(weightElement, Color.b(colors.e(), 0.05f), AppShapes.medium)
                    // The length passed to d_2.n is the fourth capture's numeric value times
                    // boxScope.c(). Example: a value of 0.25 with c() of 200 gives 50.
                    val maxWidth = boxScope.c()
                    B.q_2.a(
                        androidx.compose.foundation.layout.d_2.c(
                            androidx.compose.foundation.layout.d_2.n(background, ((fourth as State<Any?>).value as Number).toFloat() * maxWidth),
                            1.0f
                        ),
                        composerImpl, 0
                    )
                }
                composerImpl.p(false)
                // The label is emitted after the replace group, so it appears whether or not the
                // fill did.
                ProgressBars.ProgressLabel(third as StatsViewModel, courseProgress, composerImpl, 64)
                return Unit
            }
            // Fills the available size with a column holding the vocabulary course count and the
            // course list; the captures are the VocabViewModel and three States for courses,
            // loading and the current course.
            6 -> {
                scope as AnimatedVisibilityScope
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                val fillModifier = baseModifier.fillMaxSize(1.0f)
                val vocabViewModel = first as VocabViewModel
                val coursesState: State<Any?> = second as MutableState<Any?>
                val loadingState = third as State<Any?>
                val courseState = fourth as State<Any?>
                val columnPolicy = B.y_2.a(B.k_2.c, p0.c_2.m, composer, 0)
                val columnKey = c0.b_2.s(composer)
                val columnKeyHash = (columnKey xor (columnKey ushr 32)).toInt()
                val composerImpl = composer as Composer
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnModifier = composer.materialize(fillModifier)
                val nodeFactory: O0.i_2 = O0.j_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                c0.b_2.A(composer, O0.j_2.f, columnPolicy)
                c0.b_2.A(composer, O0.j_2.e, columnLocals)
                val setKeyHash: O0.h = O0.j_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    r1.w_2.v(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                c0.b_2.A(composer, O0.j_2.d, columnModifier)
                // The count is the size of the same list later passed to CourseList; both read the
                // State's current value at their own call.
                VocabCourseLists.CourseCount((coursesState.value as List<*>).size, composer, 0)
                // Play clicks go to VocabViewModel.onPlayClick through a function reference taking
                // a VocabCourse, and a null current course is passed through as is.
                VocabCourseLists.CourseList(
                    coursesState.value as List<*>, loadingState.value as Boolean, courseState.value as VocabCourse?,
                    FunctionReferenceLambda(
                        1, vocabViewModel, VocabViewModel::class.java, "onPlayClick",
                        "onPlayClick(Lcom/melritia/shiva/model/content/VocabCourse;)V", 0, 13
                    ),
                    composer, 520
                )
                composerImpl.p(true)
                return Unit
            }
            // Emits one full-width filter row per FilterOption; the captures are the options list,
            // a select callback, a dismiss callback and the selected option.
            7 -> {
                scope as B.B_2
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as Composer
                    if (skipComposer.z()) {
                        skipComposer.Q()
                        return Unit
                    }
                }
                val options = first as List<*>
                val onSelect = second as FunctionReferenceLambda
                val onDismiss = third as Function0<Any?>
                val selectedOption = fourth as FilterOption
                // Rows have zero content padding, and FilterItemText receives both the selected
                // option and this row's option.
                options.forEachIndexed { _, element ->
                    val option = element as FilterOption
                    val noPadding = 0f
                    val contentPadding = B.n0_2(noPadding, noPadding, noPadding, noPadding)
                    val rowModifier = baseModifier.fillMaxWidth(1.0f)
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(2026446541)
                    // The click action is rebuilt when the callback, this option or the dismiss
                    // callback changes; an unchanged option keeps its cached ItemClickAction.
                    val clickChanged = composerImpl.changed(onSelect) or composerImpl.changed(option) or composerImpl.changed(onDismiss)
                    var cachedClick = composerImpl.rememberedValue()
                    if (clickChanged || cachedClick === empty) {
                        cachedClick = ItemClickAction(onSelect, option, onDismiss, 27)
                        composerImpl.updateRememberedValue(cachedClick)
                    }
                    val onClick = cachedClick as Function0<Any?>
                    composerImpl.p(false)
                    W.p.b(
                        onClick, rowModifier, false, contentPadding,
                        k0.h.d(-1867987112, FilterItemText(14, selectedOption, option), composerImpl), composerImpl, 199728, 20
                    )
                }
                return Unit
            }
            // Fills the available size with a box holding the review pager and, when needed, an
            // empty-state message; the captures are a PagerState, a review State, the
            // ReviewViewModel and a dialog MutableState.
            8 -> {
                scope as AnimatedVisibilityScope
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                val fillModifier = baseModifier.fillMaxSize(1.0f)
                val pagerState = first as PagerState
                val reviewState = second as State<Any?>
                val reviewViewModel = third as ReviewViewModel
                val dialogState = fourth as MutableState<Any?>
                val boxPolicy: MeasurePolicy = B.q_2.d(p0.c_2.a, false)
                val boxKey = c0.b_2.s(composer)
                val boxKeyHash = (boxKey xor (boxKey ushr 32)).toInt()
                val composerImpl = composer as Composer
                val boxLocals = composerImpl.currentCompositionLocalMap
                val boxModifier = composer.materialize(fillModifier)
                val nodeFactory: O0.i_2 = O0.j_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                c0.b_2.A(composer, O0.j_2.f, boxPolicy)
                c0.b_2.A(composer, O0.j_2.e, boxLocals)
                val setKeyHash: O0.h = O0.j_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    r1.w_2.v(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                c0.b_2.A(composer, O0.j_2.d, boxModifier)
                // The pager receives the words from the current ReviewState, with a ReviewAction
                // built from the view model and dialog state, and an EventAction built from the
                // view model alone.
                ReviewScreens.ReviewPager(
                    pagerState, (reviewState.value as ReviewState).words, ReviewAction(reviewViewModel, dialogState, 1),
                    EventAction(reviewViewModel, 16), composer, 64
                )
                composerImpl.startReplaceGroup(-11795033)
                // The message is added after the pager inside the same box, so it is drawn over
                // it.
                if ((reviewState.value as ReviewState).showEmptyMessage) {
                    val messageId: Int? = R.raw.message_id_65
                    // The message area spans the full width and 40 percent of the height, and is
                    // placed in the box with the alignment p0.c_2.h.
                    val messageModifier = baseModifier.fillMaxWidth(1.0f).fillMaxHeight(
                        0.4f
                    )
                    val alignment: Alignment = p0.c_2.h
                    MessageTexts.MessageText(
                        messageId, androidx.compose.foundation.layout.b_2.a.a(messageModifier, alignment), 0, null, null,
                        false, null, null, composer, 0, 252
                    )
                }
                composerImpl.p(false)
                composerImpl.p(true)
                return Unit
            }
            // Renders one challenge in a lazy list by passing all four captures, cast to
            // Challenge, UserState, StateFlow and SelectionHandler, straight to ChallengeItem.
            9 -> {
                scope as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as Composer
                    if (skipComposer.z()) {
                        skipComposer.Q()
                        return Unit
                    }
                }
                ChallengeItems.ChallengeItem(first as Challenge, second as UserState, third as StateFlow<Any?>, fourth as SelectionHandler, composer, 584)
                return Unit
            }
            // Emits one AnswerButton per answer string; the captures are the answers, the selected
            // answer or null, an answer callback and the AnswerState.
            10 -> {
                scope as B.V_2
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as Composer
                    if (skipComposer.z()) {
                        skipComposer.Q()
                        return Unit
                    }
                }
                val answers = first as List<*>
                val selectedAnswer = second as String?
                val onAnswer = third as FunctionReferenceLambda
                val answerState = fourth as AnswerState
                // No values are remembered here, so every button is rebuilt from the same captures
                // on each pass, and each one receives the shared selected answer.
                for (answer in answers as Iterable<String>) {
                    AnswerButtons.AnswerButton(selectedAnswer, answer, onAnswer, answerState, composer, 0)
                }
                return Unit
            }
            // Runs inside an animated visibility scope and passes the show and hide callbacks,
            // plus a remembered AnswerAction, on to n0.c_2.p.
            11 -> {
                scope as AnimatedVisibilityScope
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                val onShow = first as Function0<Any?>
                val onHide = second as Function0<Any?>
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1310589802)
                val onAction = third as FunctionReferenceLambda
                val actionChanged = composerImpl.changed(onAction)
                val chatContent = fourth as ChatContent
                // Both changed calls run before the check, so the action is rebuilt whenever
                // either the callback or the ChatContent changes.
                val clickChanged = actionChanged or composerImpl.changed(chatContent)
                var cachedClick = composerImpl.rememberedValue()
                if (clickChanged || cachedClick === empty) {
                    cachedClick = AnswerAction(5, onAction, chatContent)
                    composerImpl.updateRememberedValue(cachedClick)
                }
                val onClick = cachedClick as Function0<Any?>
                composerImpl.p(false)
                n0.c_2.p(onShow, onHide, onClick, composerImpl, 0)
                return Unit
            }
            else -> {
                // Renders a full-width row with a checkbox and its label, then a filled button and
                // an outlined button. The captures are the SettingsViewModel, a checked State, a
                // SoundPlayer, and a fourth value cast to M3.i_2.
                val settingsViewModel = first as SettingsViewModel
                scope as B.B_2
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val soundPlayer = third as SoundPlayer
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as Composer
                    if (skipComposer.z()) {
                        skipComposer.Q()
                        return Unit
                    }
                }
                val centerVertically: Vertical = p0.c_2.k
                val fillWidth = baseModifier.fillMaxWidth(1.0f)
                val arrangement: B.e_2 = B.k_2.b
                val checkedState = second as State<Any?>
                // The row uses arrangement B.k_2.b, and its items are aligned with p0.c_2.k.
                val rowPolicy: MeasurePolicy = B.r0_2.a(arrangement, centerVertically, composer, 54)
                val rowKey = c0.b_2.s(composer)
                val rowKeyHash = (rowKey xor (rowKey ushr 32)).toInt()
                val composerImpl = composer as Composer
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowModifier = composer.materialize(fillWidth)
                val nodeFactory: O0.i_2 = O0.j_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                c0.b_2.A(composer, O0.j_2.f, rowPolicy)
                c0.b_2.A(composer, O0.j_2.e, rowLocals)
                val setKeyHash: O0.h = O0.j_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    r1.w_2.v(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                c0.b_2.A(composer, O0.j_2.d, rowModifier)
                // The checkbox shows the State's Boolean and reports changes to
                // SettingsViewModel.onCheckBoxChange through a function reference; the State is
                // not written here.
                W.P_2.a(
                    checkedState.value as Boolean,
                    FunctionReferenceLambda(
                        1, settingsViewModel, SettingsViewModel::class.java, "onCheckBoxChange",
                        "onCheckBoxChange(Z)V", 0, 27
                    ),
                    null, false, null, composer, 0
                )
                val checkBoxLabel = F4.f_2.K(R.string.composable_content_lambda_f1, composer)
                if (isTraceInProgress()) {
                    c0.u_2.i("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
                }
                val localTypography: ProvidableCompositionLocal<*> = F2_2.b
                val themeComposer = composer as Composer
                val typography = themeComposer.j(localTypography) as E2_2
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                val bodyStyle = typography.l
                val textColor = AppColors.textColor
                // bodyStyle comes from the typography read through F2_2.b; TextStyle.a overrides
                // it with textColor and FontWeight.k, and the result is passed through n0.a.j
                // before use.
                val labelStyle = n0.a.j(
                    TextStyle.a(bodyStyle, textColor, 0L, FontWeight.k, null, 0L, null, null, 0, 0, 0L, null, null, 16777210),
                    composer
                )
                if (!(1.0f > 0.0)) {
                    C.a.a("invalid weight; must be greater than zero")
                }
                // Weight 1 with fill lets the label take the row width left after the checkbox.
                D2_2.b(
                    checkBoxLabel, LayoutWeightElement(1.0f, true), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                    labelStyle, composer, 0, 3120, 55292
                )
                composerImpl.p(true)
                // Each button reads its corner radius from LocalDimensions and falls back to the
                // small default set when none is provided, so both buttons follow the same rule.
                val primaryLabel = F4.f_2.K(R.string.secondary_button_78, composer)
                val primaryModifier = baseModifier.fillMaxWidth(1.0f)
                val buttonColor = AppColors.buttonColor
                themeComposer.W(-1723223274)
                val localDimensions: ProvidableCompositionLocal<*> = AppTheme.LocalDimensions
                var primaryDimensions = themeComposer.j(localDimensions) as Dimensions?
                if (primaryDimensions == null) {
                    ScreenSize.SMALL
                    primaryDimensions = DefaultDimensions.small
                }
                themeComposer.p(false)
                val primaryRadius = primaryDimensions.buttonRadius
                // The button spans the full width; its click goes through a PlayerAction on the
                // SoundPlayer, and its colours come from AppColors.
                AppButtons.FilledButton(
                    primaryLabel, PlayerAction(soundPlayer, 10), primaryModifier, textColor, null, null, false, false,
                    null, false, primaryRadius, 0.0f, buttonColor, composer, 3456, 384, 3056
                )
                val secondaryLabel = F4.f_2.K(R.string.composable_content_lambda_1fc, composer)
                themeComposer.W(-1723223274)
                var secondaryDimensions = themeComposer.j(localDimensions) as Dimensions?
                if (secondaryDimensions == null) {
                    ScreenSize.SMALL
                    secondaryDimensions = DefaultDimensions.small
                }
                themeComposer.p(false)
                val secondaryRadius = secondaryDimensions.buttonRadius
                val secondaryModifier = baseModifier.fillMaxWidth(1.0f)
                val navController = fourth as M3.i_2
                // ConfirmAction is built from the view model, the sound player and the fourth
                // capture, and it is not remembered, so a new action is created on every pass.
                AppButtons.OutlinedButton(
                    secondaryLabel, secondaryModifier, false, false, false, null, secondaryRadius, 0.0f,
                    ConfirmAction(settingsViewModel, soundPlayer, navController, 7), composer, 432, 184
                )
                return Unit
            }
        }
    }
}
