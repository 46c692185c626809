/*
 * Provides the Compose pieces of a chat lesson screen together with standalone helpers for fling
 * absorption, scroll offset clamping, focus tracking, ISO duration parsing and app signing checks.
 * ChatScreen obtains a ChatViewModel, turns its flows into State values and hands them to the
 * scaffold sections, the scroll effect, the must-click dialog and the extraction indicator and
 * navigation. ChatWordItem draws a single word with animated colours, a tooltip and an underline.
 * The duration helpers share one Long encoding: a value shifted left by one bit whose low bit is
 * set for milliseconds and clear for nanoseconds. parseIsoDuration builds its result from that
 * encoding through longToDuration and the durationOf functions, combined with Durations.plus.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.support

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Build
import android.util.Base64
import android.widget.EdgeEffect

import anim.AnimatedVisibilityKt
import androidx.compose.foundation.ModifierHelpers
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.datastore.preferences.protobuf.ViewModelOwnerLookup
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import appearance.Appearance
import callbacks.WordCallback
import chat.ChatCallbacks
import chat.ChatViewModel
import chat.RevealedWord
import chat.ThemeSyncTask
import chat.WordDecoration
import chat.WordItemRestart
import chatmodel.ChatItem
import chatmodel.ChatWord
import chatmodel.DefaultSpacing
import chatmodel.Spacing
import collect.InteractionCollector
import com.melritia.shiva.R
import common.SignatureStatus
import common.StyleScaling
import compat.EdgeEffects
import androidx.compose.runtime.internal.ComposableLambda
import composable.ComposableLambdas
import course.Course
import coursetheme.CourseColors
import dialogrestart.DialogRestart
import dialogs.Dialogs
import events.EventHandlers
import extraction.ExtractionState
import extractionui.ExtractionUi
import androidx.lifecycle.viewmodel.CreationExtras
import extras.EmptyExtras
import fling.FlingConstants
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.ui.text.font.FontWeight
import androidx.concurrent.futures.AbstractResolvableFuture
import androidx.concurrent.futures.AbstractResolvableFuture.Listener
import androidx.concurrent.futures.AbstractResolvableFuture.Waiter
import androidx.compose.ui.geometry.Offset
import input.InputHandle
import androidx.compose.foundation.interaction.InteractionSource
import keyhash.KeyHashes
import label.LabelContent
import label.LabelRestart
import layout.Arrangements
import layout.BoxPolicies
import androidx.compose.ui.layout.MeasurePolicy
import layout.ColumnPolicies
import layout.ColumnScopeHolder
import androidx.compose.foundation.lazy.LazyListState
import lazylist.LazyListStates
import material.ColorLocals
import androidx.compose.material.Colors
import app.quiz.actions.ComposeLambda
import androidx.compose.material.Typography
import material.TypographyLocals
import androidx.navigation.NavController
import node.NodeEnd
import node.NodeFactory
import node.NodeOps
import node.NodeSetter
import platform.PlatformLocals
import refs.DismissReference
import androidx.compose.runtime.Composer
import runtime.endGroup
import runtime.ComposeTrace
import runtime.ComposerConstants
import androidx.compose.runtime.CompositionLocalMap
import runtime.EmptySlot
import runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import runtime.RuntimeHelpers
import androidx.compose.runtime.State
import saveable.Saveables
import scaffold.ContentPadding
import scaffold.ScreenScaffold
import scaffold.ScrollToChatTask
import screen.ScreenSection
import screenbody.ScreenBody
import screenrestart.ScreenRestart
import scroll.ScrollToItemTask
import scrollrestart.ScrollEffectRestart
import soundui.SoundViewModel
import app.challenge.ui.StateUpdater
import tasks.PlaySoundTask
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import textui.TextUi
import theme.Palette
import theme.ShapeSet
import theme.ThemeProviders
import kotlin.time.DurationUnit
import time.Durations
import tooltip.Tooltips
import tooltipcontent.TooltipContent
import ui.Alignments
import ui.EmptyModifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Density
import util.Clips
import util.Conversions
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import wordclick.WordClickAction
import anim.ColorAnimations
import app.theme.small
import graphics.ColorValue
import graphics.Shapes

import kotlinx.coroutines.CoroutineScope

import java.security.MessageDigest

import kotlin.math.roundToInt
import kotlin.math.roundToLong
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.mutableStateOf

/**
 * Leaves five operations over AbstractResolvableFuture and its Listener and Waiter values to
 * subclasses; the class declares no fields of its own, and every concrete helper lives in the
 * companion object as a JVM static function.
 */
abstract class AppHelpers {
    abstract fun areEquivalentPositions(left: AbstractResolvableFuture<*>, start: Listener?, end: Listener?): Boolean

    abstract fun areEquivalentValues(left: AbstractResolvableFuture<*>, start: Any?, end: Any?): Boolean

    abstract fun areEquivalentRanges(left: AbstractResolvableFuture<*>, start: Waiter?, end: Waiter?): Boolean

    abstract fun adoptRangeMetadata(target: Waiter, source: Waiter?)

    abstract fun syncSequence(target: Waiter, event: Thread?)

    companion object {
        // All six constants hold 0, so code comparing against any one of them matches exactly the
        // same value as the others.
        const val NONE = 0
        const val ZERO = 0
        const val EMPTY = 0
        const val UNSET = 0
        const val INITIAL = 0
        const val BASE = 0

        @JvmField
        var names: Array<String>? = null

        // Remembers a MutableIntState that starts at 0 for this call site, then launches a
        // ScrollToItemTask with the item, the list state and that counter. The effect is keyed on
        // item.position alone, so a new item at the same position does not start a new task, while
        // a position change does. The restart scope gets a ChatCallbacks built from the same item
        // and list state, so the group can be run again with these arguments.
        @JvmStatic
        fun ScrollToItemEffect(item: ChatItem, lazyListState: LazyListState, composer: Composer, changed: Int) {
            val v = composer as Composer
            v.startRestartGroup(1659233961)
            v.startReplaceGroup(769385681)
            var cached = v.rememberedValue()
            // The empty sentinel marks a slot that was never written, so the counter is created
            // only on first composition and the same instance is returned afterwards.
            if (cached === ComposerConstants.empty) {
                cached = MutableIntState(0)
                v.updateRememberedValue(cached)
            }
            val scrolledPosition = cached as MutableIntState
            v.endGroup(false)
            val positionKey: Int? = item.position
            RuntimeHelpers.LaunchedEffect(v, ScrollToItemTask(item, lazyListState, scrolledPosition, null), positionKey)
            val scope: ScopeUpdateScope? = v.endRestartGroup()
            if (scope != null) {
                scope.block = ChatCallbacks(item, changed, 0, lazyListState)
            }
        }

        // Launches a ScrollToChatTask for the index reported by lastChatIndex, with a saveable
        // MutableIntState as its counter. The change flags for both parameters are merged with the
        // caller's flags in dirty; when they show nothing new and the composer is skipping, the
        // whole body is skipped and lastChatIndex is not called at all.
        @JvmStatic
        fun ScrollToLastChatEffect(
            lastChatIndex: () -> Int,
            lazyListState: LazyListState,
            composer: Composer,
            changed: Int,
        ) {
            val v = composer as Composer
            v.startRestartGroup(60208796)
            val dirty = (if (v.changedInstance(lastChatIndex)) 4 else 2) or changed or
                (if (v.changed(lazyListState)) 32 else 16)
            if ((dirty and 0x5b) == 18 && v.skipping) {
                v.skipToGroupEnd()
            } else {
                // lastChatIndex is invoked during composition, so the index is re-read each time
                // this body runs rather than inside the task.
                val index = lastChatIndex()
                val scrolledIndex = Saveables.rememberSaveable(arrayOf<Any>(), ComposeLambda(23), v, 56) as MutableIntState
                val indexKey: Int? = index
                v.startReplaceGroup(668688150)
                // The task is rebuilt when the list state was flagged as changed (the 32 bit set
                // at the top), when the index differs from the last composition, or when the
                // counter instance differs; otherwise the remembered task is reused.
                val invalid = ((dirty and 0x70) == 32) or v.changed(index) or v.changed(scrolledIndex)
                var cached = v.rememberedValue()
                if (invalid || cached === ComposerConstants.empty) {
                    cached = ScrollToChatTask(index, lazyListState, scrolledIndex, null)
                    v.updateRememberedValue(cached)
                }
                @Suppress("UNCHECKED_CAST")
                val task = cached as (suspend CoroutineScope.() -> Unit)
                v.endGroup(false)
                // The effect is keyed on the index only, so a task rebuilt for a new list state
                // but the same index shares the previous key.
                RuntimeHelpers.LaunchedEffect(v, task, indexKey)
            }
            val scope: ScopeUpdateScope? = v.endRestartGroup()
            if (scope != null) {
                scope.block = ScrollEffectRestart(lastChatIndex, lazyListState, changed)
            }
        }

        // Draws one chat word as a box holding its tooltip and a column with the word text and an
        // animated underline. The highlighted flag drives three colour animations and is inverted
        // for the row's clickable modifier, showTooltip combined with the selected word and a
        // recorded anchor decides the tooltip, and underlineVisible decides the underline.
        @JvmStatic
        fun ChatWordItem(
            word: ChatWord,
            highlighted: Boolean,
            underlineVisible: Boolean,
            text: AnnotatedString?,
            showTooltip: Boolean,
            item: ChatItem,
            inputHandle: InputHandle,
            onWordClick: WordCallback,
            composer: Composer,
            changed: Int,
        ) {
            val v = composer as Composer
            v.startRestartGroup(-851037215)
            if (isTraceInProgress()) {
                ComposeTrace.traceEventStart("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)")
            }
            val colors = v.consume(ColorLocals.localColors) as Colors
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            val baseColor = colors.textColor()
            // Highlighted words animate to the full theme text colour and unhighlighted ones to
            // half its alpha; the background and stroke animations below follow the same flag and
            // fade to transparent when it is false.
            val textColor: State<androidx.compose.ui.graphics.Color> = ColorAnimations.animateColorAsState(
                if (highlighted) baseColor else ColorValue.withAlpha(baseColor, 0.5f),
                null,
                "textColor",
                v,
                384,
                10
            )
            val backgroundColor: State<androidx.compose.ui.graphics.Color> = ColorAnimations.animateColorAsState(
                if (highlighted) ColorValue.withAlpha(baseColor, 0.05f) else ColorValue.transparent,
                null,
                "backgroundColor",
                v,
                384,
                10
            )
            // The stroke width is 3 converted to pixels through the current Density, so it scales
            // with screen density; it is captured later by the underline lambda.
            val strokeWidth = (v.consume(PlatformLocals.localDensity) as Density).toPx(3)
            val strokeColor: State<androidx.compose.ui.graphics.Color> = ColorAnimations.animateColorAsState(
                if (highlighted) Palette.accent else ColorValue.transparent,
                null,
                "animatedStrokeColor",
                v,
                384,
                10
            )
            // Holds the word's anchor Offset and starts as null; the only place it is handed out
            // here is the StateUpdater passed to WordText as its layout callback, and while it
            // stays null the tooltip stays hidden.
            v.startReplaceGroup(939634252)
            var cached = v.rememberedValue()
            val empty: EmptySlot = ComposerConstants.empty
            if (cached === empty) {
                cached = mutableStateOf(null)
                v.updateRememberedValue(cached)
            }
            val anchorState = cached as MutableState<Any?>
            v.endGroup(false)

            // Outer box hosting the tooltip and the word column
            val boxPolicy: MeasurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
            // The composite key hash has its upper 32 bits folded onto the lower ones before
            // narrowing to Int; a hash of 0x100000002 becomes 0x100000003 after the xor and 3
            // after toInt.
            val boxHash = RuntimeHelpers.currentCompositeKeyHash(v)
            val boxKey = (boxHash xor (boxHash ushr 32)).toInt()
            val boxLocals: CompositionLocalMap = v.currentCompositionLocalMap
            val modifierRoot: Modifier = EmptyModifier.instance
            val boxModifier: Modifier = v.materialize(modifierRoot)
            val factory: NodeFactory = NodeOps.factory
            // A node is created only while the composer is inserting new content; on later passes
            // the existing node is reused and only the setters below update it.
            v.startReusableNode()
            if (v.inserting) {
                v.createNode(factory)
            } else {
                v.useNode()
            }
            val setMeasurePolicy: NodeSetter = NodeOps.setMeasurePolicy
            RuntimeHelpers.set(v, setMeasurePolicy, boxPolicy)
            val setLocalMap: NodeSetter = NodeOps.setLocalMap
            RuntimeHelpers.set(v, setLocalMap, boxLocals)
            val setKeyHash: NodeSetter = NodeOps.setKeyHash
            // The key hash is pushed to the node only on insertion or when the remembered hash
            // differs, so it is not rewritten on every recomposition.
            if (v.inserting || v.rememberedValue() != boxKey) {
                KeyHashes.applyKeyHash(boxKey, v, boxKey, setKeyHash)
            }
            val setModifier: NodeSetter = NodeOps.setModifier
            RuntimeHelpers.set(v, setModifier, boxModifier)
            // The tooltip shows only when showTooltip is set, this word's key equals the item's
            // selected word key and an anchor offset has been recorded; the same anchor value is
            // passed as its position.
            Tooltips.WordTooltip(
                showTooltip && word.key == item.selectedWordKey && (anchorState.value as Offset?) != null,
                ComposeLambda(8),
                anchorState.value as Offset?,
                ComposableLambdas.composableLambda(1500153685, TooltipContent(item, 25), v),
                v,
                3120
            )
            // The row fills the width, is clipped to the word shape, gets a WordClickAction for
            // this word through the input handle with !highlighted as its flag, and paints the
            // animated background behind it.
            val rowModifier: Modifier = ModifierHelpers.background(
                ModifierHelpers.clickable(
                    Clips.clip(modifierRoot.fillMaxWidth(1.0f), ShapeSet.wordShape),
                    !highlighted,
                    null,
                    WordClickAction(13, inputHandle, word),
                    14
                ),
                backgroundColor.value.value.toLong(),
                Shapes.rectangle
            )
            v.startReplaceGroup(-1723223274)
            // Spacing comes from the theme local when one is provided and falls back to
            // DefaultSpacing otherwise, so the padding below has a value in both cases.
            var spacing = v.consume(ThemeProviders.localSpacing) as Spacing?
            if (spacing == null) {
                spacing = DefaultSpacing.instance
            }
            v.endGroup(false)
            val paddedModifier: Modifier = rowModifier.padding(spacing!!.small)

            // Column with the word text and its animated underline
            val horizontalAlignment: Alignment.Horizontal = Alignments.centerHorizontally
            val columnPolicy: MeasurePolicy =
                ColumnPolicies.columnMeasurePolicy(Arrangements.top, horizontalAlignment, v, 48)
            val columnHash = RuntimeHelpers.currentCompositeKeyHash(v)
            val columnKey = (columnHash xor (columnHash ushr 32)).toInt()
            val columnLocals: CompositionLocalMap = v.currentCompositionLocalMap
            val columnModifier: Modifier = v.materialize(paddedModifier)
            v.startReusableNode()
            if (v.inserting) {
                v.createNode(factory)
            } else {
                v.useNode()
            }
            RuntimeHelpers.set(v, setMeasurePolicy, columnPolicy)
            RuntimeHelpers.set(v, setLocalMap, columnLocals)
            if (v.inserting || v.rememberedValue() != columnKey) {
                KeyHashes.applyKeyHash(columnKey, v, columnKey, setKeyHash)
            }
            RuntimeHelpers.set(v, setModifier, columnModifier)
            val wordText: AnnotatedString
            // Callers can pass styled text; without it the word's plain text is wrapped in an
            // AnnotatedString.
            if (text == null) {
                wordText = AnnotatedString(word.text)
            } else {
                wordText = text
            }
            val textModifier: Modifier = modifierRoot.fillMaxWidth(1.0f)
            val itemPosition: Int = item.position
            if (isTraceInProgress()) {
                ComposeTrace.traceEventStart("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
            }
            val typography = v.consume(TypographyLocals.localTypography) as Typography
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            val baseStyle: TextStyle = typography.baseStyle
            val weight: FontWeight = FontWeight.strong
            // The base typography style is copied with the animated text colour and a strong font
            // weight, then resolved and scaled, so each animation frame of the colour reaches the
            // text style.
            val wordStyle: TextStyle = StyleScaling.scaled(
                Conversions.resolveTextStyle(
                    TextStyle.copy(
                        baseStyle,
                        textColor.value.value.toLong(),
                        0L,
                        weight,
                        null,
                        0L,
                        null,
                        null,
                        4,
                        1,
                        0L,
                        null,
                        null,
                        16678906
                    ),
                    v
                ),
                v
            )
            // The layout callback is created once and kept, since it only captures the remembered
            // anchor state, whose identity does not change.
            v.startReplaceGroup(-73322538)
            var anchorSetter = v.rememberedValue()
            if (anchorSetter === empty) {
                anchorSetter = StateUpdater(anchorState, 9)
                v.updateRememberedValue(anchorSetter)
            }
            @Suppress("UNCHECKED_CAST")
            val onLayout = anchorSetter as (Any?) -> Unit
            v.endGroup(false)
            val positionKey: Int? = itemPosition
            v.startReplaceGroup(-73311029)
            // The click handler is rebuilt only when onWordClick or the displayed text changes;
            // otherwise WordText receives the same instance across recompositions.
            val invalid = v.changed(onWordClick) or v.changed(wordText)
            var clickHandler = v.rememberedValue()
            if (invalid || clickHandler === empty) {
                clickHandler = ChatCallbacks(1, onWordClick, wordText)
                v.updateRememberedValue(clickHandler)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = clickHandler as (Any?, Any?) -> Unit
            v.endGroup(false)
            TextUi.WordText(
                wordText,
                textModifier,
                wordStyle,
                false,
                0,
                0,
                highlighted,
                null,
                onLayout,
                positionKey,
                onClick,
                v,
                100663344,
                0,
                184
            )
            // The underline lambda captures the stroke width, the animated stroke colour, the word
            // and the text colour, and AnimatedVisibility shows it in column scope while
            // underlineVisible is true.
            val underline: ComposableLambda =
                ComposableLambdas.composableLambda(-1729415795, WordDecoration(strokeWidth, strokeColor, word, textColor), v)
            AnimatedVisibilityKt.AnimatedVisibility(
                ColumnScopeHolder.instance,
                underlineVisible,
                null,
                null,
                null,
                null,
                underline,
                v,
                1572870,
                30
            )
            // The restart scope captures every argument except the composer, so the item can be
            // composed again with identical inputs.
            val scope: ScopeUpdateScope? = NodeEnd.endNode(v, true, true)
            if (scope != null) {
                scope.block = WordItemRestart(
                    word,
                    highlighted,
                    underlineVisible,
                    text,
                    showTooltip,
                    item,
                    inputHandle,
                    onWordClick,
                    changed
                )
            }
        }

        // Shows an info dialog about clicking a word only while visible is true; when it is false
        // nothing is composed, but the restart scope is still registered. The message is formatted
        // with the text of the item's revealed word, or an empty string when there is none, and
        // onDismiss fills both callback slots, so both invoke the same dismiss reference.
        @JvmStatic
        fun MustClickOnWordDialog(
            visible: Boolean,
            item: ChatItem,
            onDismiss: DismissReference,
            composer: Composer,
            changed: Int,
        ) {
            val v = composer as Composer
            v.startRestartGroup(-648639455)
            if (visible) {
                val revealedWord: RevealedWord? = item.revealedWord
                val wordText: String = revealedWord?.text ?: ""
                Dialogs.InfoDialog(
                    R.drawable.app_helpers_2a5,
                    null,
                    R.string.screen_content_lambda_145,
                    Dialogs.formattedString(R.string.formatted_string_379, arrayOf<Any>(wordText), v),
                    R.string.app_helpers_350,
                    null,
                    onDismiss,
                    null,
                    onDismiss,
                    v,
                    0,
                    162
                )
            }
            val scope: ScopeUpdateScope? = v.endRestartGroup()
            if (scope != null) {
                scope.block = DialogRestart(visible, item, onDismiss, changed, 17)
            }
        }

        // Builds the whole chat screen around a ChatViewModel taken from the current
        // ViewModelStoreOwner. Thirteen view model flows are collected into State values, several
        // with explicit starting values such as an empty title, zero progress, an empty ChatItem,
        // EXTRACTED and false flags. Most are handed on as State objects to the scaffold lambdas.
        // Side effects follow the layout in order: theme syncing keyed on course styling, the
        // must-click dialog, extraction navigation, event collection from both view models and
        // sound playback while auto-play is on.
        @JvmStatic
        fun ChatScreen(navController: NavController, soundViewModel: SoundViewModel, composer: Composer, changed: Int) {
            val v = composer as Composer
            val owner: ViewModelStoreOwner? = ViewModelOwnerLookup.currentOwner(v, 1006297506, 1890788296, v)
            // Without an owner there is nowhere to keep the view model, so the screen stops with
            // an IllegalStateException instead of composing.
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val factory: ViewModelFactory = Conversions.viewModelFactory(owner, v)
            v.startReplaceableGroup(1729797275)
            // Owners that provide a default factory also supply their own creation extras; any
            // other owner gets EmptyExtras.
            val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                EmptyExtras.instance
            }
            val model: ViewModel = TextUi.viewModel(ChatViewModel::class.java, owner, factory, extras, v)
            v.endGroup(false)
            v.endGroup(false)
            val chatViewModel = model as ChatViewModel
            val course = RuntimeHelpers.collectAsState(chatViewModel.courseState, null, v, 8, 1)
            val chat = RuntimeHelpers.collectAsState(chatViewModel.chatState, null, v, 8, 1)
            val title = RuntimeHelpers.collectAsStateWithInitial(chatViewModel.titleState, "", null, v, 56, 2)
            val selectedWord = RuntimeHelpers.collectAsStateWithInitial(chatViewModel.selectedWordState, null, null, v, 56, 2)
            val progress = RuntimeHelpers.collectAsStateWithInitial(chatViewModel.progressState, 0.0f, null, v, 56, 2)
            val currentItem = RuntimeHelpers.collectAsStateWithInitial(chatViewModel.currentItemState, ChatItem(), null, v, 72, 2)
            val extraction: State<*> = RuntimeHelpers.collectAsStateWithInitial(
                chatViewModel.extractionState,
                ExtractionState.EXTRACTED,
                null,
                v,
                56,
                2
            )
            val words = RuntimeHelpers.collectAsState(chatViewModel.wordsState, null, v, 8, 1)
            val translations = RuntimeHelpers.collectAsState(chatViewModel.translationsState, null, v, 8, 1)
            val showTranslationFlow: StateFlow<Boolean> = chatViewModel.showTranslationState
            val initialFlag: Boolean = false
            val showTranslation = RuntimeHelpers.collectAsStateWithInitial(showTranslationFlow, initialFlag, null, v, 56, 2)
            val autoPlay = RuntimeHelpers.collectAsStateWithInitial(chatViewModel.autoPlayState, initialFlag, null, v, 56, 2)
            val loading = RuntimeHelpers.collectAsStateWithInitial(chatViewModel.loadingState, initialFlag, null, v, 56, 2)
            val mustClickOnWord: State<*> =
                RuntimeHelpers.collectAsStateWithInitial(chatViewModel.mustClickOnWordState, initialFlag, null, v, 56, 2)
            val lazyListState: LazyListState = LazyListStates.rememberLazyListState(v)
            // The scroll effect for the current item runs before the layout is built; inside it,
            // only a change of the item's position starts a new scroll task.
            ScrollToItemEffect(currentItem.value as ChatItem, lazyListState, v, 8)
            val rootModifier: Modifier = EmptyModifier.instance.fillMaxSize(1.0f)
            val boxPolicy: MeasurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
            val boxHash = RuntimeHelpers.currentCompositeKeyHash(v)
            val boxKey = (boxHash xor (boxHash ushr 32)).toInt()
            val boxLocals: CompositionLocalMap = v.currentCompositionLocalMap
            val boxModifier: Modifier = v.materialize(rootModifier)
            val factory2: NodeFactory = NodeOps.factory
            v.startReusableNode()
            if (v.inserting) {
                v.createNode(factory2)
            } else {
                v.useNode()
            }
            RuntimeHelpers.set(v, NodeOps.setMeasurePolicy, boxPolicy)
            RuntimeHelpers.set(v, NodeOps.setLocalMap, boxLocals)
            val setKeyHash: NodeSetter = NodeOps.setKeyHash
            if (v.inserting || v.rememberedValue() != boxKey) {
                KeyHashes.applyKeyHash(boxKey, v, boxKey, setKeyHash)
            }
            RuntimeHelpers.set(v, NodeOps.setModifier, boxModifier)
            val courseBackgroundColor: Long
            // With course styling on, the background is read from the style of the course held in
            // the course state; otherwise the appearance's own background colour is used. Each
            // branch sits in its own replace group, so switching between them replaces the
            // composed content instead of mixing the two.
            if (Appearance.current(v).isCourseStyled()) {
                v.startReplaceGroup(-2129885453)
                courseBackgroundColor = CourseColors.courseBackgroundColor((course.value as Course).getStyle(), v, 0)
                v.endGroup(false)
            } else {
                v.startReplaceGroup(-2129806527)
                courseBackgroundColor = Appearance.current(v).backgroundColor()
                v.endGroup(false)
            }
            val padding = ContentPadding.NO_PADDING
            // The scaffold gets three lambdas: a section with navigation, title, auto-play and
            // selected word; a body with the chat, translation toggle, progress, words and
            // translations; and a section with the list state, current item, words and loading
            // flag.
            ScreenScaffold.Scaffold(
                courseBackgroundColor,
                false,
                ComposableLambdas.composableLambda(
                    1396138758,
                    ScreenSection(navController, chatViewModel, course, title, autoPlay, selectedWord, 8),
                    v
                ),
                ComposableLambdas.composableLambda(
                    60765029,
                    ScreenBody(chatViewModel, chat, showTranslation, progress, words, translations, navController, 9),
                    v
                ),
                ComposableLambdas.composableLambda(
                    -1274608700,
                    ScreenSection(lazyListState, currentItem, chatViewModel, words, loading, navController),
                    v
                ),
                null,
                null,
                null,
                null,
                padding,
                v,
                805334400,
                482
            )
            // The extraction indicator is added to the full-size box after the scaffold, so it is
            // drawn above it.
            ExtractionUi.ExtractionIndicator(extraction.value as ExtractionState, R.string.extraction_indicator_26b, v, 0)
            v.endGroup(true)
            val courseStyled = Appearance.current(v).isCourseStyled()
            val styledKey: Boolean? = courseStyled
            // Keyed on the course styling flag, so ThemeSyncTask starts again only when that flag
            // flips.
            RuntimeHelpers.LaunchedEffect(v, ThemeSyncTask(chatViewModel, courseStyled, null), styledKey)
            // The dialog's dismiss action is a reference to dismissMustClickOnWordDialog on the
            // view model, and its content reads the same current item that drives the scroll
            // effect.
            MustClickOnWordDialog(
                mustClickOnWord.value as Boolean,
                currentItem.value as ChatItem,
                DismissReference(
                    0,
                    chatViewModel,
                    ChatViewModel::class.java,
                    "dismissMustClickOnWordDialog",
                    "dismissMustClickOnWordDialog()V",
                    0,
                    6
                ),
                v,
                64
            )
            ExtractionUi.ExtractionNavigation(navController, extraction.value as ExtractionState, v, 8)
            // Events from the chat and sound view models are collected separately, each through
            // its own CollectEvents call.
            EventHandlers.CollectEvents(chatViewModel.events, v, 8)
            EventHandlers.CollectEvents(soundViewModel.events, v, 8)
            // The playback effect is keyed on Unit and composed only while autoPlay is true, so it
            // starts when autoPlay turns true and other recompositions while it stays true do not
            // start it again.
            if (autoPlay.value as Boolean) {
                RuntimeHelpers.LaunchedEffect(v, PlaySoundTask(soundViewModel, null, 5), Unit)
            }
            val scope: ScopeUpdateScope? = v.endRestartGroup()
            if (scope != null) {
                scope.block = ScreenRestart(navController, soundViewModel, chatViewModel, changed, 14)
            }
        }

        // Wraps the label text in ThemeProviders.Themed; when neither the caller's flags nor the
        // composer report a new text and the composer is skipping, the themed content is not
        // recomposed.
        @JvmStatic
        fun ThemedText(text: String, composer: Composer, changed: Int) {
            val v = composer as Composer
            v.startRestartGroup(-584033406)
            if ((((if (v.changed(text)) 4 else 2) or changed) and 0xb) == 2 && v.skipping) {
                v.skipToGroupEnd()
            } else {
                ThemeProviders.Themed(ComposableLambdas.composableLambda(1245680890, LabelContent(text, 2), v), v, 6)
            }
            val scope: ScopeUpdateScope? = v.endRestartGroup()
            if (scope != null) {
                scope.block = LabelRestart(text, changed, 18)
            }
        }

        // Hands the fling to the edge effect when its predicted distance fits within the current stretch.
        @JvmStatic
        fun absorbFling(effect: EdgeEffect, velocity: Float, size: Float, density: Density): Float {
            // The predicted distance is built from the absolute velocity scaled by 0.35, divided
            // by a friction term proportional to screen density; the log of that ratio is
            // multiplied by the ratio of the two deceleration constants, passed through exp and
            // multiplied back by the friction term. The return value is the velocity the effect
            // took over: either all of it or 0.
            val physicalCoefficient = (density.density * 386.0878f * 160.0f * 0.84f).toDouble()
            val scaledVelocity = (Math.abs(velocity) * 0.35f).toDouble()
            val frictionCoefficient = FlingConstants.friction * physicalCoefficient
            val log = Math.log(scaledVelocity / frictionCoefficient)
            val distance = (Math.exp(FlingConstants.decelerationRate / FlingConstants.decelerationMinusOne * log) *
                frictionCoefficient).toFloat()
            // Below SDK 31 the current stretch is taken as 0, so absorption happens only when the
            // predicted distance is 0 or less.
            val sdk = Build.VERSION.SDK_INT
            if (distance <= (if (sdk >= 31) EdgeEffects.getDistance(effect) else 0.0f) * size) {
                val velocityInt = velocity.roundToInt()
                // Inside this branch, from SDK 31 the effect absorbs the velocity directly; on
                // older versions it absorbs only once it has finished, but the full velocity is
                // reported as taken either way.
                if (sdk >= 31) {
                    effect.onAbsorb(velocityInt)
                    return velocity
                }
                if (effect.isFinished) {
                    effect.onAbsorb(velocityInt)
                }
                return velocity
            }
            return 0.0f
        }

        // Parses an ISO-8601 style duration into the packed Long: an optional sign, a P, an
        // optional day component, then after T hours, minutes and seconds, each a number followed
        // by its unit letter. Only seconds may carry a fraction, and a leading '-' sends the sum
        // through Durations.negate at the end. For -P1DT2H30.5S the components are 1 day, 2 hours,
        // 30 seconds and .5 second, the last converted to 500000000 nanoseconds, and the total is
        // negated.
        @JvmStatic
        fun parseIsoDuration(value: String): Long {
            val length = value.length
            if (length == 0) {
                throw IllegalArgumentException("The string is empty")
            }
            val first = value[0]
            val signLength: Int
            if (first != '+' && first != '-') {
                signLength = 0
            } else {
                signLength = 1
            }
            val negative = signLength > 0 && value.startsWith('-')
            // A lone sign such as "-" has no components; a missing P, or nothing after it, is
            // rejected just below.
            if (length <= signLength) {
                throw IllegalArgumentException("No components")
            }
            if (value[signLength] != 'P') {
                throw IllegalArgumentException()
            }
            var index = signLength + 1
            if (index == length) {
                throw IllegalArgumentException()
            }
            var previousUnit: DurationUnit? = null
            var result = 0L
            var isTimeComponent = false
            while (index < length) {
                if (value[index] == 'T') {
                    // A T may appear only once and must be followed by something, so both PT and
                    // PT1HT fail here.
                    if (isTimeComponent || ++index == length) {
                        throw IllegalArgumentException()
                    }
                    isTimeComponent = true
                    continue
                }
                var end = index
                // A component runs over digits (from '0' up to but excluding ':') and the
                // characters +, - and ., and stops at the first other character, which must be its
                // unit.
                while (end < value.length) {
                    val c = value[end]
                    if (('0' > c || c >= ':') && !"+-.".contains(c)) {
                        break
                    }
                    end++
                }
                val component = value.substring(index, end)
                if (component.length == 0) {
                    throw IllegalArgumentException()
                }
                index = component.length + index
                // A number at the very end, as in P5, has no unit letter after it and is rejected
                // here.
                if (index < 0 || index >= value.length) {
                    throw IllegalArgumentException("Missing unit for value " + component)
                }
                val unitChar = value[index]
                index++
                val unit: DurationUnit
                // Before T only D is accepted as a unit; after T only H, M or S.
                if (!isTimeComponent) {
                    if (unitChar != 'D') {
                        throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: " + unitChar)
                    }
                    unit = DurationUnit.DAYS
                } else if (unitChar != 'H') {
                    if (unitChar != 'M') {
                        if (unitChar != 'S') {
                            throw IllegalArgumentException("Invalid duration ISO time unit: " + unitChar)
                        }
                        unit = DurationUnit.SECONDS
                    } else {
                        unit = DurationUnit.MINUTES
                    }
                } else {
                    unit = DurationUnit.HOURS
                }
                // DurationUnit is ordered from nanoseconds up to days, so requiring each previous
                // unit to be strictly larger rejects both reversed order such as PT1M2H and
                // repeats such as PT1H2H.
                if (previousUnit != null && previousUnit.compareTo(unit) <= 0) {
                    throw IllegalArgumentException("Unexpected order of duration components")
                }
                val dotIndex = component.indexOf('.')
                // The fraction is split off only for seconds with a dot after the first character;
                // a component like .5 or a dotted hour value takes the plain path, where parsing
                // it as a whole number fails.
                if (unit == DurationUnit.SECONDS && dotIndex > 0) {
                    val whole = component.substring(0, dotIndex)
                    val wholeDuration = Durations.plus(result, longToDuration(parseOverLongIsoComponent(whole), unit))
                    val fraction = component.substring(dotIndex)
                    val parsedFraction = fraction.toDouble()
                    // The fraction still includes its dot and is converted from seconds to
                    // nanoseconds, so .25 becomes 250000000.
                    val nanos = Conversions.convertUnitDouble(parsedFraction, unit, DurationUnit.NANOSECONDS)
                    if (nanos.isNaN()) {
                        throw IllegalArgumentException("Duration value cannot be NaN.")
                    }
                    val roundedNanos = nanos.roundToLong()
                    result = Durations.plus(
                        wholeDuration,
                        if (-4611686018426999999L <= roundedNanos && roundedNanos < 4611686018427000000L) {
                            durationOfNanos(roundedNanos)
                        } else {
                            durationOfMillisNormalized(
                                Conversions.convertUnitDouble(parsedFraction, unit, DurationUnit.MILLISECONDS).roundToLong()
                            )
                        }
                    )
                } else {
                    result = Durations.plus(result, longToDuration(parseOverLongIsoComponent(component), unit))
                }
                previousUnit = unit
            }
            if (negative) {
                return Durations.negate(result)
            }
            return result
        }

        // Picks between offset - start, 0, end - start and offset itself, depending on direction
        // and on where offset falls. When start is not below end, reverse gives 0 and forward
        // gives end - start. With start 10 and end 30: forward offset 25 returns 15, forward
        // offset 5 returns 5 because 20 is not at most 5, reverse offset 5 returns 5, reverse
        // offset 25 returns 15. With start 10 and end 15 and offset 7, forward returns 0 and
        // reverse returns 5.
        @JvmStatic
        fun clampScrollOffset(offset: Int, start: Int, end: Int, reverse: Boolean): Int {
            if (start >= end) {
                if (reverse) {
                    return 0
                }
                return end - start
            }
            if (if (!reverse) start <= offset else end - start > offset) {
                if (!reverse) {
                    return offset - start
                }
            } else {
                if (if (reverse) start > offset else end - start <= offset) {
                    if (!reverse) {
                        return 0
                    }
                    return end - start
                }
                if (reverse) {
                    return offset - start
                }
            }
            return offset
        }

        // Returns a remembered Boolean state, false at first, which is handed to an
        // InteractionCollector launched for interactionSource. The collector is rebuilt when the
        // caller's flags or the composer report a different source, and the effect is keyed on the
        // source, so switching sources starts a collector for the new one.
        @JvmStatic
        fun collectIsFocusedAsState(interactionSource: InteractionSource, composer: Composer, changed: Int): MutableState<Boolean> {
            if (isTraceInProgress()) {
                ComposeTrace.traceEventStart("androidx.compose.foundation.interaction.collectIsFocusedAsState (FocusInteraction.kt:63)")
            }
            val v = composer as Composer
            var cached = v.rememberedValue()
            val empty: EmptySlot = ComposerConstants.empty
            if (cached === empty) {
                cached = mutableStateOf(false)
                v.updateRememberedValue(cached)
            }
            val isFocused = cached as MutableState<Boolean>
            val invalid = (((changed and 0xe) xor 6) > 4 && v.changed(interactionSource)) || (changed and 6) == 4
            var collector = v.rememberedValue()
            if (invalid || collector === empty) {
                collector = InteractionCollector(interactionSource, isFocused, null, 1)
                v.updateRememberedValue(collector)
            }
            @Suppress("UNCHECKED_CAST")
            RuntimeHelpers.LaunchedEffect(v, collector as (suspend CoroutineScope.() -> Unit), interactionSource)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return isFocused
        }

        // Durations are stored shifted left by one bit; a set low bit marks a millisecond value.
        @JvmStatic
        fun durationOfMillis(millis: Long): Long {
            // 5 milliseconds is stored as 11: the shifted 10 plus the marker bit.
            return (millis shl 1) + 1L
        }

        // Values whose nanosecond count stays inside the shiftable range are stored in nanosecond
        // form, so 2 milliseconds becomes 2000000 nanoseconds and then 4000000. Larger magnitudes
        // are clamped to plus or minus 2^62 - 1 and kept in millisecond form.
        @JvmStatic
        fun durationOfMillisNormalized(millis: Long): Long {
            if (-4611686018426L <= millis && millis < 4611686018427L) {
                return durationOfNanos(millis * 1000000)
            }
            return durationOfMillis(millis.coerceIn(-4611686018427387903L, 4611686018427387903L))
        }

        // Nanosecond form leaves the low bit clear, so 5 nanoseconds becomes 10; the callers in
        // this class check their input against the nanosecond bound first, so the shift stays
        // within the Long range.
        @JvmStatic
        fun durationOfNanos(nanos: Long): Long {
            return nanos shl 1
        }

        // Writes the tag and message to standard error joined by " : ", so "Net" and "timeout"
        // print as "Net : timeout".
        @JvmStatic
        fun printError(tag: String, message: String) {
            System.err.println(tag + " : " + message)
        }

        // Leading zeros do not count toward the 16 digits: 00000000000000000123 parses as 123,
        // while 12345678901234567, with 17 digits, returns Long.MAX_VALUE although it would fit in
        // a Long. Any non-digit found in a long value leaves the saturation check and hands the
        // string to toLong unchanged. The sign test for saturation looks at the first character of
        // the whole string.
        @JvmStatic
        fun parseOverLongIsoComponent(value: String): Long {
            val length = value.length
            var index: Int
            if (length > 0 && "+-".contains(value[0])) {
                index = 1
            } else {
                index = 0
            }
            // Values with more than 16 significant digits saturate to the long range
            run {
                if (length - index > 16) {
                    var firstSignificant = index
                    while (index < length) {
                        val c = value[index]
                        if (c == '0') {
                            if (firstSignificant == index) {
                                firstSignificant++
                            }
                        } else if ('1' > c || c >= ':') {
                            return@run
                        }
                        index++
                    }
                    if (length - firstSignificant > 16) {
                        if (value[0] == '-') {
                            return Long.MIN_VALUE
                        }
                        return Long.MAX_VALUE
                    }
                }
            }
            // A '+' followed by a digit is removed before the conversion.
            if (value.startsWith("+") && length > 1) {
                val c = value[1]
                if ('0' <= c && c < ':') {
                    return value.drop(1).toLong()
                }
            }
            return value.toLong()
        }

        // A one-character value gains a leading zero, "7" becoming "07"; values of two or more
        // characters are returned unchanged.
        @JvmStatic
        fun padTwoDigits(value: String): String {
            return if (value.length < 2) "0" + value else value
        }

        // Units up to seconds go straight to nanoseconds, since even the largest Int of seconds,
        // about 2.1e18 nanoseconds, stays inside the bound the one-bit shift allows; minutes and
        // larger units take the range-checked path in longToDuration.
        @JvmStatic
        fun intToDuration(value: Int, unit: DurationUnit): Long {
            if (unit.compareTo(DurationUnit.SECONDS) <= 0) {
                return durationOfNanos(Conversions.convertUnit(value.toLong(), unit, DurationUnit.NANOSECONDS))
            }
            return longToDuration(value.toLong(), unit)
        }

        // The nanosecond bound is re-expressed in the target unit, so the range test runs before
        // any multiplication. For example 3 days is within it and becomes 259200000000000
        // nanoseconds, stored as twice that. Values outside the bound are converted to
        // milliseconds with the overflow-aware conversion, clamped to plus or minus 2^62 - 1 and
        // stored in millisecond form.
        @JvmStatic
        fun longToDuration(value: Long, unit: DurationUnit): Long {
            val nanoseconds = DurationUnit.NANOSECONDS
            val maxInUnit = Conversions.convertUnit(4611686018426999999L, nanoseconds, unit)
            if (-maxInUnit <= value && value <= maxInUnit) {
                return durationOfNanos(Conversions.convertUnit(value, unit, nanoseconds))
            }
            return durationOfMillis(
                Conversions.convertUnitOverflow(value, unit, DurationUnit.MILLISECONDS)
                    .coerceIn(-4611686018427387903L, 4611686018427387903L)
            )
        }

        // Compares the Base64 SHA digest of the first signing certificate with the expected value.
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun verifySignature(context: Context, expectedSignature: String): SignatureStatus {
            // Which certificate is read depends on the SDK. From 33 the lookup uses
            // PackageInfoFlags and takes the first APK contents signer when there are several
            // signers, otherwise the first entry of the certificate history. Below 28 it takes the
            // first entry of the legacy signatures array, and in between the first APK contents
            // signer. VALID or INVALID is returned only when a certificate was found and its
            // digest computed, by exact string comparison; every other path yields UNKNOWN.
            val packageManager = context.packageManager
            val packageName = context.packageName
            val sdk = Build.VERSION.SDK_INT
            var encoded: String? = null
            val signature: Signature?
            if (sdk >= 33) {
                val signingInfo: SigningInfo? = packageManager.getPackageInfo(
                    packageName,
                    PackageManager.PackageInfoFlags.of(134221824)
                ).signingInfo
                if (signingInfo != null && signingInfo.hasMultipleSigners()) {
                    val apkContentsSigners: Array<Signature> = signingInfo.apkContentsSigners
                    if (apkContentsSigners.size != 0) {
                        signature = apkContentsSigners[0]
                    } else {
                        signature = null
                    }
                } else {
                    val signingCertificateHistory: Array<Signature>? = signingInfo?.signingCertificateHistory
                    if (signingCertificateHistory != null && signingCertificateHistory.size != 0) {
                        signature = signingCertificateHistory[0]
                    } else {
                        signature = null
                    }
                }
            } else if (sdk < 28) {
                val signatures: Array<Signature>? = packageManager.getPackageInfo(packageName, 64).signatures
                if (signatures != null && signatures.size != 0) {
                    signature = signatures[0]
                } else {
                    signature = null
                }
            } else {
                val signingInfo: SigningInfo? = packageManager.getPackageInfo(packageName, 134217728).signingInfo
                val apkContentsSigners: Array<Signature>? = signingInfo?.apkContentsSigners
                if (apkContentsSigners != null && apkContentsSigners.size != 0) {
                    signature = apkContentsSigners[0]
                } else {
                    signature = null
                }
            }
            if (signature != null) {
                try {
                    val bytes = signature.toByteArray()
                    // Any exception from hashing or encoding is swallowed and leaves encoded null,
                    // so the method falls through to UNKNOWN.
                    encoded = Base64.encodeToString(MessageDigest.getInstance("SHA").digest(bytes), 2)
                } catch (e: Exception) {
                }
                if (encoded != null) {
                    return if (encoded == expectedSignature) SignatureStatus.VALID else SignatureStatus.INVALID
                }
            }
            return SignatureStatus.UNKNOWN
        }
    }
}
