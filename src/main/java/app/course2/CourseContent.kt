/*
 * Draws one of three pieces of course content from two states, chosen by kind. Kind 0 emits a
 * tinted, padded card column with a title and then a fixed caption. The title is built from a
 * ProgressLabel resource and a count. Kind 1 draws a ProgressHeader from a progress number and an
 * AssistantAppearance style. Any other kind emits a full-size column holding a leading list and
 * then a trailing list. Both column branches open a reusable node, apply the measure policy,
 * locals, key hash and modifier, emit their children and close with end(true). Their spacing comes
 * from LocalDimensions, or from DimensionPresets.small when that is null.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.course2
import app.theme.*
import com.melritia.shiva.R
import runtime.*

import app.appearance.AssistantAppearance
import app.common.formattedStringResource
import app.common.stringResource
import app.indicator.ProgressHeader
import app.lesson.state.DimensionPresets
import app.lesson.state.Dimensions
import app.progress.ProgressLabel
import app.strings.formatLabel
import app.textstyle.captionStyle
import app.textstyle.titleStyle
import app.theme.AppColors
import app.theme.AppShapes
import app.theme.DimensionLocals
import app.wordlists.LeadingItemsList
import app.wordlists.TrailingItemsList
import font.FontWeights
import graphics.ColorUtils
import layout.ColumnLayout
import layout.SpacedAligned
import material.MaterialTexts
import material.TypographyLocals
import node.UiNodeOps
import androidx.compose.runtime.Composer
import runtime.CompositionTracing
import runtime.RuntimeHelpers
import androidx.compose.runtime.State
import support.NodeHashUpdater
import text.TextStyles
import androidx.compose.ui.Alignment
import ui.ModifierCompanion
import androidx.compose.ui.materialize
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.foundation.layout.fillMaxSize

/**
 * What primaryState and secondaryState hold depends on kind. For kind 0 they are a ProgressLabel
 * and a nullable Int, for kind 1 a Number and an AssistantAppearance, and for any other kind two
 * Lists. A mismatch throws ClassCastException inside the branch.
 */
class CourseContent(
    @JvmField val primaryState: State<*>,
    @JvmField val secondaryState: State<*>,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * p1 is never read. p2 must be the Composer; p3 is read as a Number of change flags only by
     * kinds 0 and 1. Both state values are read during composition, so a change to either one
     * re-runs the branch that reads it.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = ModifierCompanion.INSTANCE
        val secondary = secondaryState
        val primary = primaryState
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The branch returns early only when the flags masked by 0x51 equal 16 and the
                // composer may skip. Otherwise the whole card is emitted again.
                if ((changed and 0x51) == 16) {
                    val skippingComposer = composer as Composer
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                val accent = AppColors.accent
                // The accent colour with alpha 0.04 and AppShapes.card go to
                // androidx.compose.foundation.a.b. a.k then wraps that result with contentPadding.
                val background = androidx.compose.foundation.a.b(modifier, ColorUtils.withAlpha(accent, 0.04f), AppShapes.card)
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(-1723223274)
                val localDimensions = DimensionLocals.LocalDimensions
                var dimensions = composerImpl.consume(localDimensions) as Dimensions?
                if (dimensions == null) {
                    dimensions = DimensionPresets.small
                }
                composerImpl.end(false)
                val padded = androidx.compose.foundation.layout.a.k(background, dimensions.contentPadding)
                // LocalDimensions is consumed a second time, in its own group with the same key,
                // this time for item spacing. Both reads fall back to DimensionPresets.small on
                // null.
                composerImpl.startReplaceableGroup(-1723223274)
                var columnDimensions = composerImpl.consume(localDimensions) as Dimensions?
                if (columnDimensions == null) {
                    columnDimensions = DimensionPresets.small
                }
                composerImpl.end(false)
                val spacing = columnDimensions.itemSpacing
                // Card children are separated by itemSpacing and centred horizontally.
                val measurePolicy = ColumnLayout.columnMeasurePolicy(SpacedAligned(spacing, false, null), Alignment.CenterHorizontally, composer, 48)
                // Column node: emit it and apply policy, locals, key hash and modifier
                val hash = RuntimeHelpers.currentCompositeKeyHash(composer)
                val keyHash = (hash xor (hash ushr 32)).toInt()
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composer.materialize(padded)
                val factory = UiNodeOps.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                RuntimeHelpers.updateNode(composer, UiNodeOps.SetMeasurePolicy, measurePolicy)
                RuntimeHelpers.updateNode(composer, UiNodeOps.SetCompositionLocalMap, localMap)
                val setKeyHash = UiNodeOps.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    NodeHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
                }
                RuntimeHelpers.updateNode(composer, UiNodeOps.SetModifier, materialized)
                val labelRes = (primary.value as ProgressLabel).labelRes
                // A null count is formatted as 0. For example, a null secondary value yields the
                // label resource formatted with the single argument 0. A non-null value that is
                // not an Int throws.
                val count = secondary.value as Int?
                val title = formatLabel(formattedStringResource(labelRes, arrayOf<Any?>(count ?: 0), composer))
                // The trace start and traceEventEnd run only while tracing is active and bracket
                // the typography read. Each start needs its matching end so that no event is left
                // open.
                if (isTraceInProgress()) {
                    CompositionTracing.traceEventStart("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
                }
                val localTypography = TypographyLocals.LocalTypography
                val typography = composerImpl.consume(localTypography) as androidx.compose.material.Typography
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // The title uses the headline style recoloured to accent with the strong weight,
                // and then goes through titleStyle.
                MaterialTexts.styledText(
                    title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle(
                        TextStyles.copy(typography.headline, accent, 0L, FontWeights.strong, null, 0L, null, null, 0, 0, 0L, null, null, 16777210),
                        composer
                    ),
                    composer, 0, 0, 65534
                )
                // The caption comes from a fixed string resource and depends on neither state.
                val subtitle = formatLabel(stringResource(R.string.format_label_25c, composer))
                if (isTraceInProgress()) {
                    CompositionTracing.traceEventStart("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
                }
                // Typography is consumed again for the caption, inside its own trace bracket.
                val subtitleTypography = composerImpl.consume(localTypography) as androidx.compose.material.Typography
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // The caption uses the subtitle style in the neutral colour with medium weight,
                // and then goes through captionStyle.
                MaterialTexts.styledText(
                    subtitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    captionStyle(
                        TextStyles.copy(subtitleTypography.subtitle, ColorUtils.neutralColor, 0L, FontWeights.medium, null, 0L, null, null, 0, 0, 0L, null, null, 16777210),
                        composer
                    ),
                    composer, 0, 0, 65534
                )
                // Closes the card column, after both the title and the caption have been emitted
                // into it.
                composerImpl.end(true)
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val skippingComposer = composer as Composer
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                // primary is converted to a Float, and only the style of the AssistantAppearance
                // in secondary is forwarded.
                ProgressHeader((primary.value as Number).toFloat(), (secondary.value as AssistantAppearance).style, composer, 0)
            }
            else -> {
                // This branch has no skip check and does not read p3, so it emits its column on
                // every invocation.
                val composer = p2 as Composer
                val fullWidth = modifier.fillMaxSize(1.0f)
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(-1723223274)
                var dimensions = composerImpl.consume(DimensionLocals.LocalDimensions) as Dimensions?
                if (dimensions == null) {
                    dimensions = DimensionPresets.small
                }
                composerImpl.end(false)
                val spacing = dimensions.itemSpacing
                // Items are separated by itemSpacing and aligned to Start, so the leading list
                // sits above the trailing list.
                val measurePolicy = ColumnLayout.columnMeasurePolicy(SpacedAligned(spacing, false, null), Alignment.Start, composer, 0)
                // Column node: emit it and apply policy, locals, key hash and modifier
                val hash = RuntimeHelpers.currentCompositeKeyHash(composer)
                val keyHash = (hash xor (hash ushr 32)).toInt()
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composer.materialize(fullWidth)
                val factory = UiNodeOps.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                RuntimeHelpers.updateNode(composer, UiNodeOps.SetMeasurePolicy, measurePolicy)
                RuntimeHelpers.updateNode(composer, UiNodeOps.SetCompositionLocalMap, localMap)
                val setKeyHash = UiNodeOps.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    NodeHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
                }
                RuntimeHelpers.updateNode(composer, UiNodeOps.SetModifier, materialized)
                @Suppress("UNCHECKED_CAST")
                LeadingItemsList(primary.value as List<Nothing>, composer, 8)
                @Suppress("UNCHECKED_CAST")
                TrailingItemsList(secondary.value as List<Nothing>, composer, 8)
                // Closes the full-size column opened by startReusableNode.
                composerImpl.end(true)
            }
        }
        return Unit
    }
}
