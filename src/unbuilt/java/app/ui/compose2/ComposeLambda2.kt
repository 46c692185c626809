/*
 * Casts first and second to whatever each of twenty-four numbered bodies and one fallback body
 * expects, then composes UI with them or builds a value from them, chosen by caseIndex in a single
 * Function3 implementation. In every case except 23, p2 is the Composer and p3 an Int bitmask.
 * Case 23 is a click handler: p1 is a character offset, p3 an AnnotatedString, and p2 is ignored.
 * Cases 1 and 5 return a modifier value built under remembered slots; all other cases return Unit.
 * Bodies that remember values depend on reading slots in a fixed order, so steps inside a case
 * cannot be reordered or made conditional without shifting what each rememberedValue call reads.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose2
import W.*
import app.theme.*
import com.melritia.shiva.R
import v0.*
import c0.*
import Z0.*

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.account.AccountActions
import app.compose.ActionLambda
import app.assistant.AssistantReferences
import app.challenge.state.SectionChallengeUiState
import app.challenge.ui.ChallengeLambdas
import app.challenge.ui.ChallengeScreenKt
import app.challenge.ui.ChallengeViewModel
import app.content.mapping.ActionTask
import app.content.mapping.SectionStyle
import app.content.source.ContentSource
import app.content.ui.WordComposables
import app.content.ui.WordDetailUiState
import app.content.ui.WordDetailViewModel
import app.content.ui.WordReferences
import app.conversation.PlaylistViewModel
import app.coroutine.MultiCaseSuspendLambda
import app.coroutine2.NorsarioOpenHandler
import app.course.assistant.AssistantUiState
import app.course.assistant.CourseAssistantKt
import app.course.assistant.CourseAssistantViewModel
import app.dialog.actions.DialogLambdas
import app.fetch.NavActionHandler
import app.fonts.LayoutComposables
import app.norsario.models.PlayUiState
import app.lambdas.SoundReferences
import app.lambdas.ValueLambdas
import app.lesson.state.DimensionPresets
import app.lesson.state.Dimensions
import app.list.ListState
import app.menu.MenuOption
import app.model.ContentModel
import app.model.LabeledItem
import app.model.ResultStatus
import app.navigation.NavigationReferences
import app.playback.PlaybackReferences
import app.pointer.PressGestureHandler
import app.progress.ChallengeProgress
import app.result.SubmitResult
import app.settings.ConfirmHandler
import app.shiva.core.WordPlaceHolders
import app.state.StateLambdas
import app.stats.ChallengeStatus
import app.story2.StoryTaskContinuation
import app.story2.StoryViewModel
import app.ui.components.ComposeComponents
import app.ui.compose4.ContentIconKt
import app.ui.compose4.ContentUiKt
import app.ui.dialog.DialogButtons
import app.ui.footer.FooterViews
import app.ui.gems.GemSectionKt
import app.ui.header.HeaderIcons
import app.ui.shared.ActionButtons
import app.ui.shared.ContentViews
import app.ui.shared.PaddingMode
import app.ui.shared.Routes
import app.ui.shared.SharedWidgets
import app.ui.shared.SnackbarStatus
import app.ui.snackbar.StatusSnackbars
import com.melritia.shiva.model.content.Challenge
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.animation.core.Animatable
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import app.ui.compose.LambdaDispatcher
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.ui.materialize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/**
 * Composable lambda body selected by [caseIndex].
 */
class ComposeLambda2(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?
) : kotlin.jvm.functions.Function3<Any, Any, Any, Any> {

    /**
     * Stores style in first and text in second under case 6, and case 6 casts them in exactly that
     * order. Swapping the two arguments here would make that body throw ClassCastException on its
     * first cast.
     */
    constructor(text: String, style: TextStyle) : this(6, style, text)

    /**
     * Dispatches on caseIndex and does not check that first, second or the parameters have the
     * types a case expects, so a mismatch throws ClassCastException inside that case. A caseIndex
     * outside 0 to 23, including a negative one, reaches the footer fallback rather than failing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        // Serves as the base modifier that cases 2, 12 and 13 pass to rowScope.a, each time
        // together with 1.0f and true.
        val modifierCompanion = p0.o_2.a
        // The remember steps compare rememberedValue() results with this instance by identity. A
        // match triggers creating a value and storing it with updateRememberedValue.
        val empty = c0.n_2.a
        // Used only by case 23 as the start offset of the word being scanned. Because it is a
        // local, it restarts at 0 on every invoke.
        var position = 0
        return when (caseIndex) {
            0 -> {
                val composer = p2 as Composer
                val dirty = (p3 as Number).toInt()
                // The skip test needs dirty masked with 0x51 to equal exactly 16. With dirty 16,
                // 16 and 0x51 is 16, so the body returns early when the composer is skipping. With
                // dirty 17, the result is 17, so the body always runs.
                if ((dirty and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Bit 0 is not forwarded: the callee receives 0 as its own mask.
                ComposeComponents.labeledText(first as LabeledItem, second as String, composer, 0)
                Unit
            }
            1 -> {
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // This interaction source keys both the dispose lambda and the press handler, and
                // it is also the first argument of the returned pointer-input element.
                val interactionSource = second as MutableInteractionSource
                val composerImpl = composer as Composer
                // The group opened here, together with the trace begin and end pair, wraps the
                // whole body; the trace end runs only if tracing was in progress at that point.
                composerImpl.startReplaceGroup(-102778667)
                if (isTraceInProgress()) {
                    c0.u_2.i("androidx.compose.foundation.text.tapPressTextFieldModifier.<anonymous> (TextFieldPressGestureFilter.kt:40)")
                }
                // Slots are read positionally: scope, pressed state, the value from c0.b_2.z, the
                // dispose lambda and the handler are remembered in this order on every pass.
                var scopeValue = composerImpl.rememberedValue()
                if (scopeValue === empty) {
                    // Created only when the slot holds the empty instance and never rebuilt
                    // afterwards, so the scope handed to the press handler stays the same instance
                    // across recompositions.
                    scopeValue = c0.b_2.n(EmptyCoroutineContext, composerImpl)
                    composerImpl.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as CoroutineScope
                var pressValue = composerImpl.rememberedValue()
                if (pressValue === empty) {
                    // Starts as null and is shared by the dispose lambda and PressGestureHandler,
                    // so both see the same MutableState object.
                    pressValue = mutableStateOf(null)
                    composerImpl.updateRememberedValue(pressValue)
                }
                val pressedInteraction = pressValue as MutableState<Any?>
                val onTapState = c0.b_2.z(first as (Any?) -> Any?, composerImpl)
                val sourceChanged = composerImpl.changed(interactionSource)
                var disposeValue = composerImpl.rememberedValue()
                // Rebuilt when interactionSource differs from the previous composition, so the
                // lambda handed to c0.b_2.c always captures the current source and the shared
                // pressed state.
                if (sourceChanged || disposeValue === empty) {
                    disposeValue = LambdaDispatcher(20, pressedInteraction, interactionSource)
                    composerImpl.updateRememberedValue(disposeValue)
                }
                c0.b_2.c(interactionSource, disposeValue as (Any?) -> Any?, composerImpl)
                // Uses the non-short-circuit `or` so that all three change checks run on every
                // pass. With `||`, an early true would skip later checks and the slot reads that
                // follow would fall out of step.
                val changed = composerImpl.changedInstance(scope) or composerImpl.changed(interactionSource) or composerImpl.changed(onTapState)
                var handlerValue = composerImpl.rememberedValue()
                if (changed || handlerValue === empty) {
                    // Gets the remembered scope, the pressed state, the source and onTapState; any
                    // change to the scope instance, the source or onTapState creates a new
                    // handler.
                    val pressHandler = PressGestureHandler(scope, pressedInteraction, interactionSource, onTapState, 1)
                    composerImpl.updateRememberedValue(pressHandler)
                    handlerValue = pressHandler
                }
                val handler = handlerValue as PointerInputEventHandler
                // Becomes the return value of invoke for case 1 after the trace and group
                // bookkeeping below.
                val element = SuspendPointerInputElement(interactionSource, null, null, handler, 6)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composerImpl.p(false)
                element
            }
            2 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val dirty = (p3 as Number).toInt()
                // The low three bits are filled only when the caller left them 0. Example: dirty
                // 16 with rowScope unchanged gives 16 or 2 = 18, and 18 and 0x5b = 18, so the body
                // may skip. If rowScope changed, the result is 20, and 20 and 0x5b = 16, so the
                // body runs.
                val changed = if ((dirty and 0xe) == 0) dirty or (if ((composer as Composer).changed(rowScope)) 4 else 2) else dirty
                if ((changed and 0x5b) == 18) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val title = F4.f_2.K(R.string.compose_lambda2_6d, composer)
                val weighted = rowScope.a(modifierCompanion, 1.0f, true)
                val style = first as SectionStyle
                // Two cells share the row and receive identical rowScope.a arguments. They differ
                // in string, raw resource, one float (2.0f versus 0.0f), the style taken from
                // first or second, and the trailing int arguments.
                GemSectionKt.gemCell(title, weighted, R.raw.gem_cell_5b, true, 0f, 2.0f, style, composer, 1794048, 8)
                GemSectionKt.gemCell(F4.f_2.K(R.string.screen_content_lambda_2db, composer), rowScope.a(modifierCompanion, 1.0f, true), R.raw.gem_cell_57, true, 0f, 0.0f, second as SectionStyle, composer, 221184, 72)
                Unit
            }
            3 -> {
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // When first is null, nothing is emitted and no group is opened; the body only
                // returns Unit.
                val index = first as Int?
                if (index != null) {
                    val onNavigate = second as NavActionHandler
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(190970762)
                    // Both checks always run, for the same slot-alignment reason as in case 1. The
                    // ActionLambda is rebuilt when either the handler or the index changes.
                    val changed = composerImpl.changed(onNavigate) or composerImpl.changed(index)
                    var navigateAction = composerImpl.rememberedValue()
                    if (changed || navigateAction === empty) {
                        navigateAction = ActionLambda(index, 1, onNavigate)
                        composerImpl.updateRememberedValue(navigateAction)
                    }
                    composerImpl.p(false)
                    ContentUiKt.interruptButton(navigateAction as () -> Unit, composerImpl, 0)
                }
                Unit
            }
            4 -> {
                val composer = p2 as Composer
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // An empty gridWordList emits nothing. Otherwise each word gets its own group and
                // its own remembered click action.
                val words = (first as PlayUiState).gridWordList
                val handler = second as NorsarioOpenHandler
                for (item in words) {
                    val composerImpl = composer as Composer
                    // Every iteration opens a group with the same key 1811819920, so items are
                    // matched by position in the list, not by identity.
                    composerImpl.startReplaceGroup(1811819920)
                    val changed = composerImpl.changed(handler) or composerImpl.changed(item)
                    var onCategoryClicked = composerImpl.rememberedValue()
                    if (changed || onCategoryClicked === empty) {
                        // Rebuilt when either the handler or this item changes, so a recomposition
                        // with a different word at the same position gets a fresh ActionTask bound
                        // to that word.
                        onCategoryClicked = ActionTask(29, handler, item)
                        composerImpl.updateRememberedValue(onCategoryClicked)
                    }
                    composerImpl.p(false)
                    WordPlaceHolders.wordPlaceHolder(item, onCategoryClicked as () -> Unit, composerImpl, 0)
                }
                Unit
            }
            5 -> {
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(759876635)
                if (isTraceInProgress()) {
                    c0.u_2.i("androidx.compose.foundation.text.selection.animatedSelectionMagnifier.<anonymous> (SelectionMagnifier.kt:64)")
                }
                val magnifierCenter = first as () -> Any?
                if (isTraceInProgress()) {
                    c0.u_2.i("androidx.compose.foundation.text.selection.rememberAnimatedMagnifierPosition (SelectionMagnifier.kt:73)")
                }
                var targetValue = composerImpl.rememberedValue()
                if (targetValue === empty) {
                    // Remembered once and not keyed on first, so the derived state keeps the
                    // lambda captured in the first composition.
                    targetValue = derivedStateOf(magnifierCenter)
                    composerImpl.updateRememberedValue(targetValue)
                }
                val target = targetValue as State<Any?>
                var animatableValue = composerImpl.rememberedValue()
                if (animatableValue === empty) {
                    // The Animatable is seeded from the a_5 field of the target's value at the
                    // moment of creation. Later target values reach it only through the remembered
                    // effect below.
                    val packedOffset = (target.value as v0.a).a_5
                    val initial = v0.a(packedOffset)
                    val springSpec = V.F_2.b
                    val threshold = V.F_2.c
                    val visibilityThreshold = v0.a(threshold)
                    animatableValue = Animatable(initial, springSpec, visibilityThreshold, 8)
                    composerImpl.updateRememberedValue(animatableValue)
                }
                val animatable = animatableValue as Animatable
                // The effect is rebuilt only when a different Animatable instance appears. Because
                // the Animatable slot is created once, this normally happens just on the first
                // pass.
                val animatableChanged = composerImpl.changedInstance(animatable)
                var effect = composerImpl.rememberedValue()
                if (animatableChanged || effect === empty) {
                    effect = MultiCaseSuspendLambda(target, animatable, null, 25)
                    composerImpl.updateRememberedValue(effect)
                }
                // The effect is passed with Unit as its key, so the key itself gives no reason to
                // restart it.
                c0.b_2.f(composerImpl, effect as (Any?, Any?) -> Any?, Unit)
                val animationState = animatable.c
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                val modifierFactory = second as (Any?) -> Any?
                val stateChanged = composerImpl.changed(animationState)
                var positionValue = composerImpl.rememberedValue()
                if (stateChanged || positionValue === empty) {
                    positionValue = ValueLambdas(animationState, 13)
                    composerImpl.updateRememberedValue(positionValue)
                }
                val magnifierModifier = modifierFactory.invoke(positionValue) as Modifier
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composerImpl.p(false)
                magnifierModifier
            }
            6 -> {
                val composer = p2 as Composer
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Renders the text stored in second using the style stored in first; the order
                // matches the secondary constructor.
                W.D2_2.b(second as String, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, first as TextStyle, composer, 0, 0, 65534)
                Unit
            }
            7 -> {
                val message = p1 as SnackbarData
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val status = first as SnackbarStatus
                val ordinal = status.ordinal
                // Ordinal 0 takes the plain message branch, ordinal 1 the action branch, and any
                // other ordinal ends in a throw of the value built by O0.A_2.o. Each branch opens
                // a group with a distinct key.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw O0.A_2.o(1629146798, composer as Composer, false)
                    }
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(1629150074)
                    // Only this branch uses second, as the action callback, and reads message.b in
                    // addition to message.a.
                    StatusSnackbars.actionSnackbar(status, message.a, message.b, second as () -> Unit, composerImpl, 0)
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(1629147836)
                    StatusSnackbars.messageSnackbar(message.a, composerImpl, 0)
                    composerImpl.p(false)
                }
                Unit
            }
            8 -> {
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1723223274)
                // Falls back to the standard preset when the local provides null, so
                // generalPadding below can always be read.
                var dimensions = composerImpl.consume(LayoutComposables.dimensionsLocal) as Dimensions?
                if (dimensions == null) {
                    dimensions = DimensionPresets.standardDimensions
                }
                composerImpl.p(false)
                val layoutPadding = dimensions.generalPadding
                val paddedModifier = androidx.compose.foundation.layout.a.o(p0.o_2.a, 0.0f, layoutPadding, 0.0f, 0.0f, 13)
                val horizontalAlignment = p0.c_2.o
                val arrangement = B.i_2(2f, false, null)
                val iconRes = first as Int?
                val onClick = second as () -> Unit
                val measurePolicy = B.y_2.a(arrangement, horizontalAlignment, composer, 54)
                val compositeHash = c0.b_2.s(composer)
                // Folds the upper 32 bits into the lower before truncating. For example,
                // 0x0000000100000002 becomes 1 xor 0x100000002, which truncates to 3.
                val keyHash = (compositeHash xor (compositeHash ushr 32)).toInt()
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composer.materialize(paddedModifier)
                val factory = O0.j_2.b
                // Emit the column layout node, reusing it when not inserting
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                c0.b_2.A(composer, O0.j_2.f, measurePolicy)
                c0.b_2.A(composer, O0.j_2.e, localMap)
                val setKeyHash = O0.j_2.g
                // r1.w_2.v runs only while inserting or when the stored value differs from
                // keyHash, so an unchanged hash on recomposition skips that call.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    r1.w_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                }
                // The materialized modifier is passed after the measure policy and the local map,
                // and the children are emitted only after that.
                c0.b_2.A(composer, O0.j_2.d, materialized)
                // The icon is emitted before the button, and that order is the order of the
                // children under this node.
                ContentIconKt.contentIcon(iconRes, 0.0f, composer, 0)
                ActionButtons.actionButton(onClick, composer, 0)
                composerImpl.p(true)
                Unit
            }
            9 -> {
                val paddingValues = p1 as B.m0_2
                val composer = p2 as Composer
                val dirty = (p3 as Number).toInt()
                val changed = if ((dirty and 0xe) == 0) dirty or (if ((composer as Composer).changed(paddingValues)) 4 else 2) else dirty
                if ((changed and 0x5b) == 18) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Ordinal 0 keeps the base modifier unchanged. Ordinal 1 adds paddingValues.a()
                // through a.o. Ordinal 2 first applies B.f_2.k and then the same a.o call. Any
                // other ordinal throws NoWhenBranchMatchedException.
                val ordinal = (first as PaddingMode).ordinal
                var boxModifier: Modifier = p0.o_2.a
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw NoWhenBranchMatchedException()
                        }
                        boxModifier = androidx.compose.foundation.layout.a.o(B.f_2.k(boxModifier), 0.0f, 0.0f, 0.0f, paddingValues.a(), 7)
                    } else {
                        boxModifier = androidx.compose.foundation.layout.a.o(boxModifier, 0.0f, 0.0f, 0.0f, paddingValues.a(), 7)
                    }
                }
                val content = second as (Any?, Any?) -> Any?
                val measurePolicy = B.q_2.d(p0.c_2.a, false)
                val compositeHash = c0.b_2.s(composer)
                val keyHash = (compositeHash xor (compositeHash ushr 32)).toInt()
                val composerImpl = composer as Composer
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composer.materialize(boxModifier)
                val factory = O0.j_2.b
                // Emit the box layout node, reusing it when not inserting
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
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
                // Runs the content lambda from second inside the node with a mask of 0, so nothing
                // about the caller's change state is forwarded to it.
                content.invoke(composer, 0)
                composerImpl.p(true)
                Unit
            }
            10 -> {
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(1485039228)
                val state = first as State<Any?>
                // Five groups with distinct keys each remember one ValueLambdas over the same
                // state, tagged 18 to 22. Each one is rebuilt whenever the state instance changes.
                val changed1 = composerImpl.changed(state)
                var action1 = composerImpl.rememberedValue()
                if (changed1 || action1 === empty) {
                    action1 = ValueLambdas(state, 18)
                    composerImpl.updateRememberedValue(action1)
                }
                val onAction1 = action1 as () -> Unit
                composerImpl.p(false)
                composerImpl.startReplaceGroup(1485041571)
                val changed2 = composerImpl.changed(state)
                var action2 = composerImpl.rememberedValue()
                if (changed2 || action2 === empty) {
                    action2 = ValueLambdas(state, 19)
                    composerImpl.updateRememberedValue(action2)
                }
                val onAction2 = action2 as () -> Unit
                composerImpl.p(false)
                composerImpl.startReplaceGroup(1485044036)
                val changed3 = composerImpl.changed(state)
                var action3 = composerImpl.rememberedValue()
                if (changed3 || action3 === empty) {
                    action3 = ValueLambdas(state, 20)
                    composerImpl.updateRememberedValue(action3)
                }
                val onAction3 = action3 as () -> Unit
                composerImpl.p(false)
                composerImpl.startReplaceGroup(1485046431)
                val changed4 = composerImpl.changed(state)
                var action4 = composerImpl.rememberedValue()
                if (changed4 || action4 === empty) {
                    action4 = ValueLambdas(state, 21)
                    composerImpl.updateRememberedValue(action4)
                }
                val onAction4 = action4 as () -> Unit
                composerImpl.p(false)
                composerImpl.startReplaceGroup(1485048831)
                val changed5 = composerImpl.changed(state)
                var action5 = composerImpl.rememberedValue()
                if (changed5 || action5 === empty) {
                    action5 = ValueLambdas(state, 22)
                    composerImpl.updateRememberedValue(action5)
                }
                val onAction5 = action5 as () -> Unit
                composerImpl.p(false)
                val viewModel = second as PlaylistViewModel
                // The five remembered actions are passed in tag order 18 to 22. The
                // PlaybackReferences object is built anew on each run of this body, not
                // remembered.
                SharedWidgets.playbackControls(onAction1, onAction2, onAction3, onAction4, onAction5,
                    PlaybackReferences(2, viewModel, PlaylistViewModel::class.java, "playByItem",
                        "playByItem(Lcom/melritia/shiva/model/content/ConversationRow;Z)Lkotlinx/coroutines/Job;",
                        8, 1), composerImpl, 0)
                Unit
            }
            11 -> {
                val modifierX = p1 as Modifier
                val composerX = p2 as Composer
                var maskX = (p3 as Number).toInt()
                // The low three bits are set only when empty: 4 if the modifier changed, 2 if not.
                // Example: mask 16 with an unchanged modifier gives 18, which passes the 0x5b skip
                // test.
                if ((maskX and 0xe) == 0) {
                    maskX = maskX or if ((composerX as Composer).changed(modifierX)) 4 else 2
                }
                if ((maskX and 0x5b) == 18) {
                    val composerImpl = composerX as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Passes on only the three bits that describe the modifier parameter; all other
                // bits of maskX are dropped.
                ContentViews.contentView(modifierX, first as ContentModel, second as NavigationReferences, composerX, maskX and 0xe)
                Unit
            }
            12 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val dirty = (p3 as Number).toInt()
                val changed = if ((dirty and 0xe) == 0) dirty or (if ((composer as Composer).changed(rowScope)) 4 else 2) else dirty
                if ((changed and 0x5b) == 18) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The cancel button pops the back stack through a NavigationReferences bound to
                // the NavController in first.
                val cancelTitle = F4.f_2.K(R.string.compose_lambda2_412, composer)
                val cancelModifier = rowScope.a(modifierCompanion, 1.0f, true)
                val navController = first as NavController
                DialogButtons.secondaryButton(cancelTitle, cancelModifier, false, false, false, null, 0.0f, 0.0f,
                    NavigationReferences(0, navController, NavController::class.java, "popBackStack", "popBackStack()Z", 8, 16), composer, 0, 252)
                val confirmTitle = F4.f_2.K(R.string.compose_lambda2_12a, composer)
                val confirmModifier = rowScope.a(modifierCompanion, 1.0f, true)
                val handler = second as ConfirmHandler
                // The confirm action gets both the ConfirmHandler and the NavController, so that
                // DialogLambdas instance receives both.
                DialogButtons.primaryButton(confirmTitle, confirmModifier, 0L, false, false, 0.0f, DialogLambdas(27, handler, navController), composer, 0, 60)
                Unit
            }
            13 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val dirty = (p3 as Number).toInt()
                val changed = if ((dirty and 0xe) == 0) dirty or (if ((composer as Composer).changed(rowScope)) 4 else 2) else dirty
                if ((changed and 0x5b) == 18) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Same layout as case 12. Only the confirm string, the last NavigationReferences
                // argument, and the DialogLambdas tag and receiver (AccountActions instead of
                // ConfirmHandler) differ.
                val cancelTitle = F4.f_2.K(R.string.compose_lambda2_412, composer)
                val cancelModifier = rowScope.a(modifierCompanion, 1.0f, true)
                val navController = first as NavController
                DialogButtons.secondaryButton(cancelTitle, cancelModifier, false, false, false, null, 0.0f, 0.0f,
                    NavigationReferences(0, navController, NavController::class.java, "popBackStack", "popBackStack()Z", 8, 18), composer, 0, 252)
                val confirmTitle = F4.f_2.K(R.string.compose_lambda2_3bf, composer)
                val confirmModifier = rowScope.a(modifierCompanion, 1.0f, true)
                val actions = second as AccountActions
                DialogButtons.primaryButton(confirmTitle, confirmModifier, 0L, false, false, 0.0f, DialogLambdas(29, actions, navController), composer, 0, 60)
                Unit
            }
            14 -> {
                val composer = p2 as Composer
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val option = first as MenuOption
                val selectedOption = second as MenuOption
                // The content given to provideDimensions is built by k0.h.d from a B.x_2 instance
                // that holds both the option and the selected option.
                LayoutComposables.provideDimensions(k0.h.d(1384251488, B.x_2(29, option, selectedOption), composer), composer, 6)
                Unit
            }
            15 -> {
                val composer = p2 as Composer
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The constant 72 is passed as the callee's own mask unchanged; it is not derived
                // from dirty.
                ChallengeScreenKt.challengeCard(first as Challenge, second as ChallengeProgress, composer, 72)
                Unit
            }
            16 -> {
                val composer = p2 as Composer
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                ChallengeScreenKt.challengeHeader(first as ChallengeStatus, second as Challenge, composer, 64)
                Unit
            }
            17 -> {
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val uiState = second as State<Any?>
                // Reads uiState.value three times. Each read takes challenge, progress and status
                // from the SectionChallengeUiState held at that moment.
                val challenge = (uiState.value as SectionChallengeUiState).challenge
                val progress = (uiState.value as SectionChallengeUiState).progress
                val status = (uiState.value as SectionChallengeUiState).status
                val viewModel = first as ChallengeViewModel
                // Built on each run rather than remembered: the sound callback is a
                // SoundReferences bound to the view model's playSound.
                ChallengeScreenKt.challengeContent(challenge, progress, status, viewModel.playingState,
                    SoundReferences(1, viewModel, ChallengeViewModel::class.java, "playSound",
                        "playSound(Lcom/melritia/shiva/model/content/Challenge;Z)V", 0, 7), composer, 4168)
                Unit
            }
            18 -> {
                val composer = p2 as Composer
                val dirty = (p3 as Number).toInt()
                if ((dirty and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Reading the MutableState value here ties this body to changes of that state, and
                // the sentences are taken from the current WordDetailUiState.
                val sentences = ((second as MutableState<Any?>).value as WordDetailUiState).sentences
                val viewModelClass = WordDetailViewModel::class.java
                val viewModel = first as WordDetailViewModel
                WordComposables.exampleSentences(sentences,
                    WordReferences(1, 0, viewModelClass, viewModel, "playExamplePronunciation",
                        "playExamplePronunciation(Lcom/melritia/shiva/model/content/Word\$Sentence;)V"), composer, 8)
                Unit
            }
            19 -> {
                val composer = p2 as Composer
                val dirty = (p3 as Number).toInt()
                // Cast before the skip test, so a wrong type throws even when the body would
                // otherwise be skipped.
                val visibleState = first as MutableState<Any?>
                if ((dirty and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                if (isTraceInProgress()) {
                    c0.u_2.i("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)")
                }
                val colorsLocal = W.S_2.a
                val composerImpl = composer as Composer
                val colors = composerImpl.consume(colorsLocal) as W.Q_2
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // The icon colour is read from the colours obtained through W.S_2.a between the
                // trace begin and end calls.
                val iconColor = colors.e()
                composerImpl.startReplaceGroup(1180412114)
                var onIconClick = composerImpl.rememberedValue()
                if (onIconClick === empty) {
                    // Created once and not keyed on visibleState, so it stays bound to the
                    // MutableState instance seen in the first composition.
                    onIconClick = ChallengeLambdas(visibleState, 12)
                    composerImpl.updateRememberedValue(onIconClick)
                }
                composerImpl.p(false)
                HeaderIcons.headerIcon(iconColor, R.drawable.header_icon_2a4, R.string.menu_composable_177, onIconClick as () -> Unit, composerImpl, 3072)
                // Read during composition; the cast fails if the state holds anything other than a
                // Boolean.
                val visible = visibleState.value as Boolean
                composerImpl.startReplaceGroup(1180419873)
                val otherState = second as MutableState<Any?>
                var onConfirm = composerImpl.rememberedValue()
                if (onConfirm === empty) {
                    // Remembered once, like the icon click; it holds both the visibility state and
                    // the second MutableState.
                    onConfirm = StateLambdas(17, visibleState, otherState)
                    composerImpl.updateRememberedValue(onConfirm)
                }
                val onConfirmAction = onConfirm as () -> Unit
                // The slot for the dismiss action comes from O0.A_2.r with key 1180417863. When
                // that result is the empty instance, a ChallengeLambdas tagged 13 is stored.
                var onDismiss = O0.A_2.r(1180417863, composerImpl, false)
                if (onDismiss === empty) {
                    onDismiss = ChallengeLambdas(visibleState, 13)
                    composerImpl.updateRememberedValue(onDismiss)
                }
                val onDismissAction = onDismiss as () -> Unit
                composerImpl.p(false)
                SharedWidgets.toggleDialog(visible, onConfirmAction, onDismissAction, composerImpl, 432)
                Unit
            }
            20 -> {
                val composer = p2 as Composer
                val flag = (p3 as Number).toInt()
                if ((flag and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val snackbarData = first as SnackbarHostState
                // A null result, or any status other than SUCCESSFUL, gives ALERT. Only a non-null
                // result with status SUCCESSFUL gives SUCCESS.
                val result = (second as State<Any?>).value as SubmitResult?
                StatusSnackbars.statusSnackbar(snackbarData,
                    if (result?.status == ResultStatus.SUCCESSFUL) SnackbarStatus.SUCCESS else SnackbarStatus.ALERT,
                    null, composer, 6, 4)
                Unit
            }
            21 -> {
                val composerX = p2 as Composer
                val maskX = (p3 as Number).toInt()
                if ((maskX and 0x51) == 16) {
                    val composerImpl = composerX as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val composerImpl = composerX as Composer
                composerImpl.startReplaceGroup(-1723223274)
                val dimensionsLocal = LayoutComposables.dimensionsLocal
                // Dimensions are consumed twice, each time with the standard-preset fallback. The
                // first spacing value goes into the arrangement and the second into the top
                // padding.
                var dimensions = composerImpl.consume(dimensionsLocal) as Dimensions?
                if (dimensions == null) {
                    dimensions = DimensionPresets.standardDimensions
                }
                composerImpl.p(false)
                val spacing = dimensions.spacing
                val arrangement = B.i_2(spacing, false, null)
                composerImpl.startReplaceGroup(-1723223274)
                var topDimensions = composerImpl.consume(dimensionsLocal) as Dimensions?
                if (topDimensions == null) {
                    topDimensions = DimensionPresets.standardDimensions
                }
                composerImpl.p(false)
                val topPadding = topDimensions.spacing
                val paddedModifier = androidx.compose.foundation.layout.a.o(p0.o_2.a, 0.0f, topPadding, 0.0f, 0.0f, 13)
                val viewModel = first as CourseAssistantViewModel
                val uiState = second as State<Any?>
                val measurePolicy = B.r0_2.a(arrangement, p0.c_2.j, composerX, 0)
                val compositeHash = c0.b_2.s(composerX)
                val keyHash = (compositeHash xor (compositeHash ushr 32)).toInt()
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composerX.materialize(paddedModifier)
                val factory = O0.j_2.b
                // Emit the layout node, reusing it when not inserting
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                c0.b_2.A(composerX, O0.j_2.f, measurePolicy)
                c0.b_2.A(composerX, O0.j_2.e, localMap)
                val setKeyHash = O0.j_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    r1.w_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                }
                c0.b_2.A(composerX, O0.j_2.d, materialized)
                // Both calls read uiState.value separately, so the header and the help section
                // each cast the value current at their own read.
                CourseAssistantKt.assistantHeader(uiState.value as AssistantUiState, composerX, 0)
                // The help section's callback is an AssistantReferences bound to highlightHelp on
                // the view model from first, built on each run.
                CourseAssistantKt.helpSection(uiState.value as AssistantUiState,
                    AssistantReferences(0, viewModel, CourseAssistantViewModel::class.java, "highlightHelp", "highlightHelp()Lkotlinx/coroutines/Job;", 8,
                        11), composerX, 0)
                composerImpl.p(true)
                Unit
            }
            22 -> {
                val composer = p2 as Composer
                val maskValue = (p3 as Number).toInt()
                // Example: mask 16 gives 16 and 0x11 = 16, so shouldRender is false. Mask 17 gives
                // 17, so shouldRender is true and bit 0 is also passed to shouldExecute.
                val shouldRender = (maskValue and 0x11) != 16
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRender, maskValue and 1)) {
                    if (isTraceInProgress()) {
                        c0.u_2.i("androidx.compose.foundation.contextmenu.ContextMenuColumnBuilder.<anonymous> (ContextMenuUi.android.kt:143)")
                    }
                    var scopeValue = composerImpl.rememberedValue()
                    if (scopeValue === empty) {
                        // The w.d_2 instance is created once and reused, so the same scope object
                        // is handed to builder on every run.
                        scopeValue = w.d_2()
                        composerImpl.updateRememberedValue(scopeValue)
                    }
                    val menuScope = scopeValue as w.d_2
                    val builder = first as (Any?) -> Any?
                    val colors = second as ContextMenuScope
                    // Cleared before builder runs on the reused scope, so nothing left in that
                    // collection from an earlier run carries over.
                    menuScope.a.clear()
                    builder.invoke(menuScope)
                    menuScope.a(colors, composerImpl, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                val clickOffset = (p1 as Number).toInt()
                val annotatedString = p3 as AnnotatedString
                val textViewModel = first as StoryViewModel
                val nav = second as NavController
                // The coroutine is launched in viewModelScope before the word scan, so it starts
                // even when no word matches the click.
                textViewModel.viewModelScope.launch(block = StoryTaskContinuation(textViewModel, null, 9))
                // Find the word under the clicked character offset
                for (word in annotatedString.b.split(" ")) {
                    // Example with text "hi there" and click offset 4: "hi" ends at 2, and 4 > 2,
                    // so the scan moves to 3. "there" ends at 8, and 4 ≤ 8, so "there" is chosen.
                    val wordEnd = word.length + position
                    // An offset equal to wordEnd, which is the position of the following space,
                    // still counts as a hit on the current word. An offset past the last word ends
                    // the loop without navigating.
                    if (clickOffset > wordEnd) {
                        position = wordEnd + 1
                        continue
                    }
                    // Navigates only when the normalized word is non-empty, with
                    // ContentSource.STORY. The break then stops the scan after the first word that
                    // was not skipped.
                    val normalized = pb.p.J(word).lowercase()
                    if (normalized.length > 0) {
                        nav.navigate(Routes.wordRoute(normalized, ContentSource.STORY))
                    }
                    break
                }
                Unit
            }

            else -> {
                val composer = p2 as Composer
                val flag = (p3 as Number).toInt()
                if ((flag and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Reached for every caseIndex not in 0 to 23. It renders the footer from the
                // ListState in first, with second as its callback.
                FooterViews.footer((first as ListState).footer, second as () -> Unit, composer, 0)
                Unit
            }
        }
    }
}
