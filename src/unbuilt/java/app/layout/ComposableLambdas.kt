/*
 * Runs one of twenty-five composable bodies, chosen by caseIndex, each built around the single
 * captured value given at construction. invoke receives a scope or modifier as p1, the active
 * Composer as p2 and the packed change bits as p3, then casts captured to the type its case
 * expects. The cases that return a Modifier build remembered modifier chains: window-inset
 * consumption, minimum text-field size, magnifier and press-scale click. The other cases emit UI
 * through the composer and return Unit. Remembered values are read slot by slot in a fixed order,
 * so every case must keep the same sequence of remember, group and node calls between
 * compositions. Case 18 nests case 17 by creating another ComposableLambdas with caseIndex 17.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package layout

import app.content.mapping.NavigateAction
import android.app.RemoteAction
import android.graphics.drawable.Drawable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ConsumedInsetsModifier
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.TextFieldSize
import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.UnspecifiedSafeOffsetVectorConverter
import androidx.compose.material.Colors
import androidx.compose.material.LocalColors
import androidx.compose.material.LocalTypography
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import app.ui.actions.ClickAction
import com.melritia.shiva.R
import com.melritia.shiva.model.content.ConversationRow
import app.ui.components.ComposeComponents
import app.ui6.ComposeUtils
import contextmenu.ClassificationIcons
import contextmenu.ContextMenuComponents
import app.sync2.ConversationSkillPerformance
import app.course.Speaking
import course.SpeakingState
import app.course.Story
import course.ui.CourseComposables
import course.ui.DelegateAction
import app.compose.actions.DeferredActionRunner
import app.dictation.CurrentWordClickLambda
import app.dictation.DictationComposables
import app.dictation.DalteNo
import app.lesson.state.DimensionPresets
import app.lesson.state.Dimensions
import format.TextUtils
import images.ItemImageState
import input.CommentInput
import items.ItemScopeState
import itemscope.ItemScopeComposables
import app.ui.effects.ItemLoader
import magnifier.ItemLoaderLambda
import magnifier.MagnifierUpdate
import magnifier.ModifierLambda
import measure.Function3Lambda
import menus.ContextMenuState
import download.DownloadingFileState
import download.TermTitleModel
import nav.NavigationController
import navigation.NavigationComposables
import app.download.DownloadOfflineModelUiState
import api.model.ProductModel
import app.ui.util.UiComposablesKt
import skills.SkillOption
import skills.SkillState
import speech.SpeechEngine
import styles.TextStyles
import subtitles.SubtitleState
import theme.AppColors
import theme.AppShapes
import theme.DimensionLocals
import app.fonts.SizeClass
import app.ui6.ComposableHelpers
import app.ui6.ComposeUiUtils
import widgets.ProductComposables
import widgets.ProgressComposables
import app.content.ui.WordComposables

// Merged composable lambdas: `captured` is the value captured when the lambda was created,
// `caseIndex` selects which lambda body runs.
class ComposableLambdas(
    private val captured: Any?,
    private val caseIndex: Int,
) : Function3<Any, Any, Any, Any>
{
    /**
     * Dispatches on caseIndex. p3 is cast to Number in every branch, so a non-numeric third
     * argument throws ClassCastException, as does a captured value of the wrong type. Any
     * caseIndex outside 0..23, negative values included, falls to the final press-scale branch.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any
    {
        val unit = Unit
        // Modifier here is the empty companion Modifier, so any chain built from it starts with no
        // elements of its own.
        val modifier = Modifier
        val oneFloat = 1f
        // Composer.Empty is the sentinel that rememberedValue returns for a slot that has never
        // been written. Each remember step below compares against it to decide whether to build
        // and store its value.
        val emptyState = Composer.Empty
        val flagTrue = true
        val flagFalse = false

        when (caseIndex)
        {
            // Returns a remembered ConsumedInsetsModifier that wraps the captured callback. The
            // result is built without p1, which is only type-checked.
            0 ->
            {
                p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Because of erasure this cast checks only for a one-argument function type, so a
                // callback with a different parameter type passes here and fails only when it is
                // called.
                val callback = captured as (WindowInsets) -> Unit

                // This group key opens a replaceable group that the endReplaceableGroup below
                // closes on the same path. Trace start and end are paired in the same way, each
                // guarded by isTraceInProgress.
                composer.startReplaceableGroup(-1608161351)
                if (isTraceInProgress())
                {
                    traceEventStart(
                        -1608161351,
                        -1,
                        -1,
                        "androidx.compose.foundation.layout.onConsumedWindowInsetsChanged.<anonymous> (WindowInsetsPadding.kt:141)",
                    )
                }

                // changed compares the callback with what its slot held last time and stores the
                // new value. It runs on every pass, before rememberedValue, so the slot order
                // stays the same.
                val changedCb = composer.changed(callback)
                var rememberedListener = composer.rememberedValue()

                // The modifier is rebuilt when the callback differs or the slot is still empty.
                // Otherwise the previous instance is reused, so the same callback yields the same
                // modifier object across recompositions.
                if (changedCb || rememberedListener == emptyState)
                {
                    rememberedListener = ConsumedInsetsModifier(callback)
                    composer.updateRememberedValue(rememberedListener)
                }

                val newCallback = rememberedListener as ConsumedInsetsModifier

                if (isTraceInProgress())
                {
                    traceEventEnd()
                }

                composer.endReplaceableGroup()
                // Only the remembered modifier is returned; nothing from p1 is chained onto it.
                return newCallback
            }
            // Lazy list item that renders the captured SubtitleState through styledText.
            1 ->
            {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val bits = (p3 as Number).toInt()

                // The item skips only when the masked bits equal 16 and the composer allows
                // skipping. For example, bits 16 mask to 16 and may skip, while bits 17 mask to 17
                // (low bit set) and the body always runs.
                if ((bits and 0x51) == 16 && composer.skipping)
                {
                    composer.skipToGroupEnd()
                }
                else
                {
                    val subtitleState = captured as SubtitleState
                    ComposeComponents.styledText(subtitleState, composer, 0)
                }
                return unit
            }
            // Builds a layout modifier that enforces a minimum size taken from default-text
            // metrics of the captured TextStyle. The style, the font and the measurer are each
            // re-resolved only when their own inputs change.
            2 ->
            {
                p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val textStyle = captured as TextStyle

                composer.startReplaceableGroup(1582736677)
                if (isTraceInProgress())
                {
                    traceEventStart(
                        1582736677,
                        -1,
                        -1,
                        "androidx.compose.foundation.text.textFieldMinSize.<anonymous> (TextFieldSize.kt:37)",
                    )
                }

                // Density, font resolver and layout direction come from composition locals, so a
                // change to any of them here reaches the change checks below.
                val density = composer.consume(LocalDensity)
                val fontFamilyResolver = composer.consume(LocalFontFamilyResolver)
                val layoutDirection = composer.consume(LocalLayoutDirection)

                val changedStyle = composer.changed(textStyle)
                // Layout direction is compared by its ordinal value.
                val changedDir = composer.changed(layoutDirection.ordinal)
                var resolvedStyle = composer.rememberedValue()

                // The non-short-circuit `or` makes both changed calls run on every pass. With
                // `||`, a true first result would skip the second changed call and shift every
                // later remembered slot by one.
                if (changedStyle or changedDir || resolvedStyle == emptyState)
                {
                    // resolveDefaults fills in unset style attributes and resolves
                    // direction-dependent ones against the current layoutDirection.
                    resolvedStyle = resolveDefaults(textStyle, layoutDirection)
                    composer.updateRememberedValue(resolvedStyle)
                }

                val resolved = resolvedStyle as TextStyle

                val changedFont = composer.changed(fontFamilyResolver)
                val changedResolved = composer.changed(resolved)
                var fontHandle = composer.rememberedValue()

                // Font resolution is redone when the resolver or the resolved style changes, again
                // using `or` so both checks always run. Missing weight, style and synthesis fall
                // back to Normal, Normal and All before the lookup.
                if (changedFont or changedResolved || fontHandle == emptyState)
                {
                    val spanStyle = resolved.spanStyle
                    val fontFamily = spanStyle.fontFamily
                    val fontWeightValue = spanStyle.fontWeight ?: FontWeight.Normal
                    val fontStyleValue = spanStyle.fontStyle ?: FontStyle.Normal
                    val fontSynthesisValue = spanStyle.fontSynthesis ?: FontSynthesis.All
                    fontHandle = fontFamilyResolver
                        .resolve(fontFamily, fontWeightValue, fontStyleValue, fontSynthesisValue)
                    composer.updateRememberedValue(fontHandle)
                }

                // The resolver result is held as a State, so reading .value in composition
                // subscribes this scope to font loading and recomposes it when the typeface
                // changes.
                val fontHandleValue = fontHandle as State<Any>
                var measurer = composer.rememberedValue()

                // The measurer is created only for an empty slot. After that, the block below
                // mutates it in place rather than replacing it.
                if (measurer == emptyState)
                {
                    val initialFont = fontHandleValue.value
                    measurer = TextFieldSize().apply {
                        this.layoutDirection = layoutDirection
                        this.density = density
                        this.fontFamilyResolver = fontFamilyResolver
                        this.resolvedStyle = textStyle
                        this.typeface = initialFont
                        this.minSize = computeSizeForDefaultText(textStyle, density, fontFamilyResolver)
                    }
                    composer.updateRememberedValue(measurer)
                }

                val measurerValue = measurer as TextFieldSize
                val currentFont = fontHandleValue.value

                // If any input differs, every field is overwritten and minSize is recomputed.
                // After this block, minSize matches the current direction, density, resolver and
                // resolved style.
                if (layoutDirection != measurerValue.layoutDirection ||
                    density != measurerValue.density ||
                    fontFamilyResolver != measurerValue.fontFamilyResolver ||
                    resolved != measurerValue.resolvedStyle ||
                    currentFont != measurerValue.typeface
                )
                {
                    measurerValue.layoutDirection = layoutDirection
                    measurerValue.density = density
                    measurerValue.fontFamilyResolver = fontFamilyResolver
                    measurerValue.resolvedStyle = resolved
                    measurerValue.typeface = currentFont
                    measurerValue.minSize = computeSizeForDefaultText(resolved, density, fontFamilyResolver)
                }

                // changedInstance compares by identity. Since the measurer is mutated in place and
                // keeps its identity, the measure lambda is normally built once per slot and sees
                // updated fields through its reference.
                val changedMeasurer = composer.changedInstance(measurerValue)
                var measureLambda = composer.rememberedValue()

                if (changedMeasurer || measureLambda == emptyState)
                {
                    measureLambda = Function3Lambda(measurerValue, 3)
                    composer.updateRememberedValue(measureLambda)
                }

                // The layout is attached to the empty Modifier rather than p1, and the returned
                // chain is what the caller receives.
                val layoutApplied =
                    modifier.layout(measureLambda as MeasureScope.(Measurable, Constraints) -> MeasureResult)

                if (isTraceInProgress())
                {
                    traceEventEnd()
                }

                composer.endReplaceableGroup()
                return layoutApplied
            }
            // Context-menu dropdown content that forwards the captured ContextMenuState's
            // menuProvider and the received color to TextContextMenuItems.
            3 ->
            {
                // The Color is unboxed to its packed Long value before it is compared and passed
                // on.
                val color = (p1 as Color).value.toLong()
                val composer = p2 as Composer
                var bits = (p3 as Number).toInt()

                // When the color's change bits are unset, composer.changed supplies them: 4 marks
                // the color as different, 2 as the same. For example, bits 16 with an unchanged
                // color become 18.
                if ((bits and 6) == 0)
                {
                    bits = bits or if (composer.changed(color)) 4 else 2
                }

                // With bits 18, masking by 0x13 gives 18, so execution is not requested. Bits 20
                // (changed color) mask to 16, so the body runs.
                val shouldExecute = if ((bits and 0x13) == 18) flagFalse else flagTrue

                // shouldExecute also receives the low bit. When it declines, skipToGroupEnd keeps
                // the output from the previous composition.
                if (composer.shouldExecute(shouldExecute, bits and 1))
                {
                    if (isTraceInProgress())
                    {
                        traceEventStart(
                            -1,
                            -1,
                            -1,
                            "androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdown.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DefaultTextContextMenuDropdownProvider.android.kt:150)",
                        )
                    }

                    val menuState = captured as ContextMenuState
                    val menuProvider = menuState.menuProvider
                    // The color's change bits are shifted three places into the next parameter
                    // slot. For example, 4 shifted left by 3 is 32, and masking with 0x70 keeps
                    // 32.
                    ContextMenuComponents.TextContextMenuItems(menuProvider, color, composer, (bits shl 3) and 0x70)

                    if (isTraceInProgress())
                    {
                        traceEventEnd()
                    }
                }
                else
                {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Renders the captured Drawable as a text-classification icon.
            4 ->
            {
                (p1 as Color).value
                val composer = p2 as Composer
                val bits = (p3 as Number).toInt()
                // Execution is requested unless the masked bits equal 16. Bits 16 may skip, while
                // bits 0 or 17 run.
                val shouldExecute = if ((bits and 0x11) != 16) flagTrue else flagFalse

                if (composer.shouldExecute(shouldExecute, bits and 1))
                {
                    if (isTraceInProgress())
                    {
                        traceEventStart(
                            -1,
                            -1,
                            -1,
                            "androidx.compose.foundation.text.contextmenu.internal.TextContextMenuHelperApi28.textClassificationItem.<anonymous>.<anonymous> (DefaultTextContextMenuDropdownProvider.android.kt:247)",
                        )
                    }

                    val drawable = captured as Drawable
                    ClassificationIcons.TextClassificationIcon(drawable, composer, 48)

                    if (isTraceInProgress())
                    {
                        traceEventEnd()
                    }
                }
                else
                {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Uses the same skip rule as case 4, but takes the icon from the captured
            // RemoteAction.
            5 ->
            {
                (p1 as Color).value
                val composer = p2 as Composer
                val bits = (p3 as Number).toInt()
                val shouldExecute = if ((bits and 0x11) != 16) flagTrue else flagFalse

                if (composer.shouldExecute(shouldExecute, bits and 1))
                {
                    if (isTraceInProgress())
                    {
                        traceEventStart(
                            -1,
                            -1,
                            -1,
                            "androidx.compose.foundation.text.contextmenu.internal.TextContextMenuHelperApi28.textClassificationItem.<anonymous> (DefaultTextContextMenuDropdownProvider.android.kt:257)",
                        )
                    }

                    val remoteAction = captured as RemoteAction
                    val icon = remoteAction.icon
                    ClassificationIcons.TextClassificationIconFromRemote(icon, composer, 48)

                    if (isTraceInProgress())
                    {
                        traceEventEnd()
                    }
                }
                else
                {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Animated-visibility content that renders the captured ItemScopeState through
            // contextMenuProvider. It has no skip check, so the call runs on every invocation.
            6 ->
            {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val itemScopeState = captured as ItemScopeState
                ItemScopeComposables.contextMenuProvider(itemScopeState, composer, 0)
                return unit
            }
            // Builds a magnifier modifier for the captured TextFieldSelectionManager. A single
            // remembered IntSize state is shared by the center lambda and the update callback.
            7 ->
            {
                val baseModifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val selection = captured as TextFieldSelectionManager

                composer.startReplaceableGroup(1980580247)
                if (isTraceInProgress())
                {
                    traceEventStart(
                        1980580247,
                        -1,
                        -1,
                        "androidx.compose.foundation.text.selection.textFieldMagnifier.<anonymous> (TextFieldSelectionManager.android.kt:62)",
                    )
                }

                val density = composer.consume(LocalDensity)
                var centerState = composer.rememberedValue()

                // The size state starts at IntSize.Zero and is created once per slot. Both lambdas
                // below are handed this same instance.
                if (centerState == emptyState)
                {
                    centerState = mutableStateOf(IntSize.Zero)
                    composer.updateRememberedValue(centerState)
                }

                val centerStateValue = centerState as MutableState<IntSize>

                val changedSelection = composer.changedInstance(selection)
                var getMagnifierCenter = composer.rememberedValue()

                // The center lambda is rebuilt only when the selection manager's identity changes.
                if (changedSelection || getMagnifierCenter == emptyState)
                {
                    getMagnifierCenter = ModifierLambda(3, selection, centerStateValue)
                    composer.updateRememberedValue(getMagnifierCenter)
                }

                val changedDensity = composer.changed(density)
                var magnifierUpdate = composer.rememberedValue()

                // The update callback is built with the current density, so it is rebuilt whenever
                // density changes.
                if (changedDensity || magnifierUpdate == emptyState)
                {
                    magnifierUpdate = MagnifierUpdate(density, centerStateValue, 0)
                    composer.updateRememberedValue(magnifierUpdate)
                }

                val offsetConverter = UnspecifiedSafeOffsetVectorConverter
                // composed defers building the final element until the modifier is applied, and
                // the factory receives both remembered lambdas.
                val newModifier = baseModifier.composed(
                    factory = ItemLoaderLambda(
                        5,
                        getMagnifierCenter as Function0<*>,
                        magnifierUpdate as Function1<*, *>,
                    ),
                )

                if (isTraceInProgress())
                {
                    traceEventEnd()
                }

                composer.endReplaceableGroup()
                return newModifier
            }
            // Snackbar content: a full-width, clipped, coloured box with general padding that
            // centres the message in a white, extra-bold, justified style based on h6.
            8 ->
            {
                val data = p1 as SnackbarData
                val composer = p2 as Composer
                (p3 as Number).toInt()

                val baseModifier = captured as Modifier
                val decorated = baseModifier
                    .fillMaxWidth(oneFloat)
                    .clip(AppShapes.snackbarShape)
                    .background(AppColors.snackbarBackground, RectangleShape)

                composer.startReplaceableGroup(-1723223274)
                // Dimensions come from the composition local. When none is provided, the standard
                // preset is used, so the padding below is defined even outside the themed tree.
                var dims = composer.consume(DimensionLocals.LocalDimensions) as Dimensions?

                if (dims == null)
                {
                    val sizeClass = SizeClass.SMALL
                    dims = DimensionPresets.standardDimensions
                }

                composer.endReplaceableGroup()

                val padded = decorated.padding(dims.generalPadding)
                // A Box measure policy that centres its child and does not propagate min
                // constraints.
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                // The Long key hash is folded to an Int the same way Long.hashCode() does
                val key = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                // materialize expands any composed elements in the padded chain against this
                // composer before the node stores the modifier.
                val finalModifier = composer.materialize(padded)

                val factory = ComposeUiNode.Constructor

                // Node emission creates a new layout node while inserting and otherwise reuses the
                // existing one. The endNode further down closes it after the message Text is
                // emitted as its child.
                composer.startReusableNode()
                if (composer.inserting)
                {
                    composer.createNode(factory)
                }
                else
                {
                    composer.useNode()
                }

                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val applier = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is written only on insertion or when the stored key
                // differs, which avoids redundant node updates when recomposing at the same
                // position.
                if (composer.inserting || composer.rememberedValue() != key)
                {
                    composer.updateRememberedValue(key)
                    composer.apply(key, applier)
                }
                Updater<ComposeUiNode>(composer).set(finalModifier, ComposeUiNode.SetModifier)

                val label = data.message
                if (isTraceInProgress())
                {
                    traceEventStart(
                        -1,
                        -1,
                        -1,
                        "androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)",
                    )
                }
                // Reading typography through the local ties this text to theme changes.
                val typography = composer.consume(LocalTypography) as Typography
                if (isTraceInProgress())
                {
                    traceEventEnd()
                }

                val captionStyle = TextStyles.applyCaptionStyle(
                    typography.h6.copy(
                        color = Color.White,
                        fontWeight = FontWeight.ExtraBold,
                        textAlign = TextAlign.Justify,
                    ),
                    composer,
                )

                Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65534)

                // Closes the node opened by startReusableNode; the start and end calls must stay
                // paired on this path.
                composer.endNode()
                return unit
            }
            // Column content that shows the progress of the captured SpeakingState, aligned to the
            // start.
            9 ->
            {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val bits = (p3 as Number).toInt()
                // The scope's change bits are filled in only when unset. For example, bits 16 with
                // an unchanged scope become 18, and 18 masked by 0x5B stays 18, so the item may
                // skip.
                val dirty = if ((bits and 0xE) == 0) bits or (if (composer.changed(scope)) 4 else 2) else bits

                if ((dirty and 0x5B) == 18 && composer.skipping)
                {
                    composer.skipToGroupEnd()
                }
                else
                {
                    val progress = (captured as SpeakingState).progress
                    val alignment = Alignment.Start
                    ProgressComposables.progressItem(progress, HorizontalAlignElement(alignment), composer, 392)
                }
                return unit
            }
            // Same as case 9, but for a captured Speaking.
            10 ->
            {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val bits = (p3 as Number).toInt()
                val dirty = if ((bits and 0xE) == 0) bits or (if (composer.changed(scope)) 4 else 2) else bits

                if ((dirty and 0x5B) == 18 && composer.skipping)
                {
                    composer.skipToGroupEnd()
                }
                else
                {
                    val progress = (captured as Speaking).progress
                    val alignment = Alignment.Start
                    ProgressComposables.progressItem(progress, HorizontalAlignElement(alignment), composer, 392)
                }
                return unit
            }
            // Same as case 9, but for a captured Story.
            11 ->
            {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val bits = (p3 as Number).toInt()
                val dirty = if ((bits and 0xE) == 0) bits or (if (composer.changed(scope)) 4 else 2) else bits

                if ((dirty and 0x5B) == 18 && composer.skipping)
                {
                    composer.skipToGroupEnd()
                }
                else
                {
                    val progress = (captured as Story).progress
                    val alignment = Alignment.Start
                    ProgressComposables.progressItem(progress, HorizontalAlignElement(alignment), composer, 392)
                }
                return unit
            }
            // Lazy item that wraps the captured NavigationController in a NavigateAction and hands
            // it to contextMenuProvider.
            12 ->
            {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val bits = (p3 as Number).toInt()

                if ((bits and 0x51) == 16 && composer.skipping)
                {
                    composer.skipToGroupEnd()
                }
                else
                {
                    val navController = captured as NavigationController
                    val action = NavigateAction(navController, 28)
                    NavigationComposables.contextMenuProvider(action, composer, 0)
                }
                return unit
            }
            // Product content: the product title, then a row holding a badge string and the
            // formatted price.
            13 ->
            {
                p1 as ColumnScope
                val composer = p2 as Composer
                val bits = (p3 as Number).toInt()
                val product = captured as ProductModel

                if ((bits and 0x51) == 16 && composer.skipping)
                {
                    composer.skipToGroupEnd()
                }
                else
                {
                    val title = TextUtils.displayText(product.title)
                    ProductComposables.TitleText(title, null, composer, 0)

                    val verticalAlignment = Alignment.CenterVertically

                    // Uses the same dimension lookup and standard-preset fallback as the snackbar
                    // case.
                    composer.startReplaceableGroup(-1723223274)
                    var dims = composer.consume(DimensionLocals.LocalDimensions) as Dimensions?

                    if (dims == null)
                    {
                        val sizeClass = SizeClass.SMALL
                        dims = DimensionPresets.standardDimensions
                    }

                    composer.endReplaceableGroup()

                    // Row children are separated by the dimensions' smallPadding.
                    val spec = Arrangement.SpacedAligned(
                        dims.smallPadding,
                        false,
                        null,
                    )

                    // rowMeasurePolicy takes the composer and sits in the slot sequence, so it
                    // must stay in the same position relative to the remember calls around it.
                    val measurePolicy = rowMeasurePolicy(
                        spec,
                        verticalAlignment,
                        composer,
                        48,
                    )

                    // The Long key hash is folded to an Int the same way Long.hashCode() does
                    val key = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    // The row materializes the empty Modifier, so it has no size or padding of its
                    // own.
                    val finalModifier = composer.materialize(modifier)

                    val factory = ComposeUiNode.Constructor

                    composer.startReusableNode()
                    if (composer.inserting)
                    {
                        composer.createNode(factory)
                    }
                    else
                    {
                        composer.useNode()
                    }

                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val applier = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != key)
                    {
                        composer.updateRememberedValue(key)
                        composer.apply(key, applier)
                    }
                    Updater<ComposeUiNode>(composer).set(finalModifier, ComposeUiNode.SetModifier)

                    // The badge and the price become the row's two children, emitted before
                    // endNode closes it.
                    val badge = UiComposablesKt.stringResource(R.string.get_482, composer)
                    ProductComposables.IconBadge(badge, composer, 0)

                    // The price is formatted first and then passed through displayText, like the
                    // title.
                    val priceValue = TextUtils.formatPriceValue(product.price)
                    val price = TextUtils.displayText(priceValue)
                    ProductComposables.PriceText(price, composer, 0)

                    composer.endNode()
                }
                return unit
            }
            // Shows the captured row's translation as a right-to-left caption in onSurface at 70%
            // alpha.
            14 ->
            {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val conversationRow = captured as ConversationRow

                val translate = TextUtils.displayText(conversationRow.translate)

                if (isTraceInProgress())
                {
                    traceEventStart(
                        -1,
                        -1,
                        -1,
                        "androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)",
                    )
                }
                val typography = composer.consume(LocalTypography) as Typography
                if (isTraceInProgress())
                {
                    traceEventEnd()
                }

                val captionBase = typography.caption
                if (isTraceInProgress())
                {
                    traceEventStart(
                        -1,
                        -1,
                        -1,
                        "androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)",
                    )
                }
                val colorScheme = composer.consume(LocalColors) as Colors
                if (isTraceInProgress())
                {
                    traceEventEnd()
                }

                // The secondary style is applied first, then the body style on top of its result.
                val captionStyle = TextUtils.applyBodyStyle(
                    TextStyles.applySecondaryStyle(
                        captionBase.copy(
                            color = colorScheme.onSurface.copy(alpha = 0.7f),
                            fontWeight = FontWeight.Normal,
                            textDirection = TextDirection.Rtl,
                        ),
                        composer,
                    ),
                    composer,
                )

                Text(translate, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65534)
                return unit
            }
            // Dropdown row for a SkillState's label. Only the scope's change bits are passed on;
            // for example, bits 18 masked by 0xE become 2.
            15 ->
            {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                var bits = (p3 as Number).toInt()

                if ((bits and 0xE) == 0)
                {
                    bits = bits or if (composer.changed(rowScope)) 4 else 2
                }
                if ((bits and 0x5B) == 18 && composer.skipping)
                {
                    composer.skipToGroupEnd()
                }
                else
                {
                    val label = (captured as SkillState).label
                    ComposableHelpers.DropdownItemContent(rowScope, label, composer, bits and 0xE)
                }
                return unit
            }
            // Same as case 15, but using a SkillOption's title.
            16 ->
            {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                var bits = (p3 as Number).toInt()

                if ((bits and 0xE) == 0)
                {
                    bits = bits or if (composer.changed(rowScope)) 4 else 2
                }
                if ((bits and 0x5B) == 18 && composer.skipping)
                {
                    composer.skipToGroupEnd()
                }
                else
                {
                    val title = (captured as SkillOption).title
                    ComposableHelpers.DropdownItemContent(rowScope, title, composer, bits and 0xE)
                }
                return unit
            }
            // Content for the visibility block in case 18. A null captured state returns Unit
            // without emitting anything.
            17 ->
            {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val message = captured as DownloadingFileState? ?: return unit
                val action = DeferredActionRunner(message, 1)
                ComposeUiUtils.TransitionContent(action, composer, 0)
                return unit
            }
            // Offline-model download panel. It reads the state holder, animates in the downloading
            // content while downloadState is non-null, and then shows a helper text.
            18 ->
            {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                var bits = (p3 as Number).toInt()

                if ((bits and 0xE) == 0)
                {
                    bits = bits or if (composer.changed(columnScope)) 4 else 2
                }
                if ((bits and 0x5B) == 18 && composer.skipping)
                {
                    composer.skipToGroupEnd()
                }
                else
                {
                    val pair = captured as MutableState<DownloadOfflineModelUiState>
                    // Reading .value here subscribes this scope, so a new uiState recomposes the
                    // panel.
                    val uiState = pair.value
                    val downloadState = uiState.downloadState

                    // Visibility depends only on downloadState being non-null. The content is case
                    // 17 of this class, capturing the same downloadState, and
                    // rememberComposableLambda keeps one lambda per key while updating its body.
                    AnimatedVisibility(
                        columnScope,
                        downloadState != null,
                        null,
                        null,
                        null,
                        null,
                        rememberComposableLambda(1054048427, ComposableLambdas(downloadState, 17), composer),
                        composer,
                        bits and 0xE or 0x180000,
                        30,
                    )

                    // The helper text is emitted on every pass of this branch, whether or not the
                    // download content is visible.
                    ComposeUiUtils.ComposeHelperText(R.string.compose_helper_text_20d, composer, 0)
                }
                return unit
            }
            // Lazy item that renders the captured ItemImageState through showWordMetadata.
            19 ->
            {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val bits = (p3 as Number).toInt()

                if ((bits and 0x51) == 16 && composer.skipping)
                {
                    composer.skipToGroupEnd()
                }
                else
                {
                    val item = captured as ItemImageState
                    WordComposables.showWordMetadata(item, composer, 0)
                }
                return unit
            }
            // Lazy item that renders the captured TermTitleModel as a term title.
            20 ->
            {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val bits = (p3 as Number).toInt()

                if ((bits and 0x51) == 16 && composer.skipping)
                {
                    composer.skipToGroupEnd()
                }
                else
                {
                    val term = captured as TermTitleModel
                    CourseComposables.TermTitleItem(term, composer, 0)
                }
                return unit
            }
            // Lazy item that builds a skill row from the captured performance's skill, status and
            // percent.
            21 ->
            {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val bits = (p3 as Number).toInt()

                if ((bits and 0x51) == 16 && composer.skipping)
                {
                    composer.skipToGroupEnd()
                }
                else
                {
                    val performance = captured as ConversationSkillPerformance
                    SpeechEngine.SkillRow(
                        performance.skill,
                        performance.status,
                        performance.percent,
                        null,
                        composer,
                        0,
                        8,
                    )
                }
                return unit
            }
            // Animated content that shows a challenge with the captured DelegateAction and the
            // default dictation option. Like case 6, it has no skip check.
            22 ->
            {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val delegate = captured as DelegateAction
                DalteNo.showChallenge(
                    true,
                    delegate,
                    DictationComposables.defaultOption,
                    composer,
                    390,
                    0,
                )
                return unit
            }
            // Animated content holding a full-width comment field whose hint comes from a string
            // resource. The captured CurrentWordClickLambda is passed to the field as its callback
            // argument.
            23 ->
            {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val commentChanged = captured as CurrentWordClickLambda
                val modifierField = modifier.fillMaxWidth(oneFloat)
                val hint = UiComposablesKt.stringResource(R.string.composable_lambdas_ba, composer)

                CommentInput.TextField(
                    hint,
                    modifierField,
                    false,
                    false,
                    false,
                    null,
                    0f,
                    0f,
                    commentChanged,
                    composer,
                    432,
                    248,
                )
                return unit
            }
            else ->
            {
                // Fallback for every other caseIndex. It returns a modifier that scales p1 down to
                // 0.95 while pressed and runs the captured ClickAction on click, with no
                // indication.
                val modifierArg = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()

                // Two groups are opened. The inner one closes after the effect block is
                // remembered, and the outer one closes just before returning.
                composer.startReplaceableGroup(-1110395305)

                composer.startReplaceableGroup(782330870)
                // The interaction source is remembered once, so presses stay tied to the same
                // source across recompositions.
                var counter = composer.rememberedValue()
                if (counter == emptyState)
                {
                    counter = MutableInteractionSource()
                    composer.updateRememberedValue(counter)
                }
                val actionCounter = counter as MutableInteractionSource

                // The result of rememberKeyed is treated like a remembered slot: Composer.Empty
                // means nothing is stored yet, and the new state is then written with
                // updateRememberedValue.
                var pressed = ComposeUtils.rememberKeyed(782332753, composer, false)
                if (pressed == emptyState)
                {
                    pressed = mutableStateOf(false)
                    composer.updateRememberedValue(pressed)
                }
                val pressedState = pressed as MutableState<Boolean>

                counter = ComposeUtils.rememberKeyed(782336419, composer, false)
                if (counter == emptyState)
                {
                    // The ItemLoader receives both the interaction source and the pressed state.
                    // Nothing else in this branch writes pressedState.
                    counter = ItemLoader(actionCounter, pressedState, null, 0)
                    composer.updateRememberedValue(counter)
                }

                val launchedEffectResult = counter
                composer.endReplaceableGroup()

                // The effect is keyed on the remembered ItemLoader and the interaction source, so
                // it restarts only when one of those instances changes.
                LaunchedEffect(composer, launchedEffectResult, actionCounter)

                // Reading pressedState.value subscribes this scope, so each change in press state
                // recomposes and picks a new target scale.
                val isPressed = pressedState.value
                val targetScale = if (isPressed) 0.95f else oneFloat
                // Pressing animates down over 80 ms and releasing animates back to 1 over 150 ms,
                // so the shrink is shorter than the return.
                val animationSpec = tween(
                    if (isPressed) 80 else 150,
                    0,
                    null,
                    6,
                )
                val animatedScale = animateFloatAsState(
                    targetScale,
                    animationSpec,
                    "scaleAnimation",
                    null,
                    composer,
                    3072,
                    20,
                ).value

                // The scale is applied to p1 itself, unlike the other modifier-returning cases,
                // which start from the empty Modifier.
                val graphicsModifier = modifierArg.scale(animatedScale)

                val clickAction = captured as ClickAction
                // clickable reports press interactions to the same source that was handed to the
                // ItemLoader, which links clicks to the pressed state.
                val result = graphicsModifier.clickable(
                    interactionSource = actionCounter,
                    indication = null,
                    onClick = clickAction,
                )

                // Closes the outer group opened at the start of this branch.
                composer.endReplaceableGroup()
                return result
            }
        }
    }
}
