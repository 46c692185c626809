/*
 * Renders one of six small UI fragments built around a stored text, with caseIndex choosing the
 * fragment each time invoke runs. Callers pass a receiver scope, the current Composer and an Int
 * of change flags, and each branch casts them back to those types. Cases 0, 4 and the fallback
 * branch build a layout node by hand: they start a reusable node, create or reuse it, push the
 * measure policy, composition locals, key hash and modifier into it, emit children, and close it
 * with end(true). Cases 1 to 3 only emit text. Theme values come from composition locals, and
 * preset defaults are used when a local yields null.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose2
import com.melritia.shiva.R
import runtime.*

import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.d_2
import androidx.compose.animation.AnimatedVisibilityScope
import codeinput.CodeBoxes
import app.lesson.state.DimensionPresets
import app.lesson.state.Dimensions
import font.FontWeight
import fonts.FontSettings
import fonts.FontSettingsDefaults
import graphics.Color
import helpers.NodeUpdates
import layout.Arrangements
import app.ui.compose.BoxLayouts
import layout.ColumnLayouts
import layout.ContentScope
import layout.RowLayouts
import androidx.compose.foundation.layout.RowScope
import layout.SpacedArrangement
import markup.Highlighter
import material.ColorSchemes
import androidx.compose.material.Colors
import material.MaterialText
import material.Typographies
import androidx.compose.material.Typography
import node.NodeOps
import resources.Strings
import androidx.compose.runtime.Composer
import runtime.ComposerHelpers
import runtime.Tracing
import app.fonts.ColorPalette
import theme.ScreenSize
import theme.ThemeLocals
import ui.Alignments
import androidx.compose.ui.materialize
import ui.ModifierCompanion
import androidx.compose.ui.text.TextStyle
import widgets.StyleScaling
import widgets.WordBoxParts
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Holds the text to render and the case that decides how it is drawn. Both are read-only and set
 * at construction, so one instance always draws the same fragment.
 */
class ComposeLambda(
    @JvmField val text: String,
    @JvmField val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The arguments are untyped: p1 is the receiver scope, p2 the Composer and p3 the change flags
     * as a Number. A caller passing other types gets a ClassCastException from the casts in
     * whichever branch runs, and every branch returns Unit.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val caseIndex = caseIndex
        // This is the base modifier that each branch chains its own modifiers onto.
        val modifier = ModifierCompanion.INSTANCE
        val text = text
        when (caseIndex) {
            0 -> {
                p1 as ContentScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // The mask 0x51 keeps bits 0x40, 0x10 and 0x01. With flags 16 the result is 16, so
                // a skipping composer skips the whole group and nothing below runs. With flags 17
                // the result is 17, so the row is rebuilt.
                if ((flags and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val widthModifier = modifier.fillMaxWidth(0.7f)
                val impl = composer as Composer
                impl.startReplaceGroup(-1723223274)
                val dimensionsLocal = ThemeLocals.LocalDimensions
                // A null local falls back to DimensionPresets.DEFAULT, so the rest of the branch
                // never works with null dimensions. The read sits in its own replace group, which
                // is closed with end(false) before the value is used.
                var dimensions = impl.consume(dimensionsLocal) as Dimensions?
                if (dimensions == null) {
                    ScreenSize.SMALL
                    dimensions = DimensionPresets.DEFAULT
                }
                impl.end(false)
                val sizedModifier = d_2.f(widthModifier, dimensions.inputHeight)
                impl.startReplaceGroup(-1723223274)
                var spacingDimensions = impl.consume(dimensionsLocal) as Dimensions?
                if (spacingDimensions == null) {
                    ScreenSize.SMALL
                    spacingDimensions = DimensionPresets.DEFAULT
                }
                impl.end(false)
                // The low general padding becomes the gap between the code boxes, through the
                // spaced arrangement given to the row policy.
                val spacing = spacingDimensions.generalPaddingLow
                val rowPolicy = RowLayouts.rowMeasurePolicy(
                    SpacedArrangement(spacing, false, null),
                    Alignments.rowAlignment,
                    composer,
                    0,
                )
                // Fold the 64-bit composite key into an Int hash
                val keyHashLong = ComposerHelpers.currentKeyHash(composer)
                // Example: a key of 0x0000000500000003 shifted right by 32 is 5. XOR gives
                // 0x0000000500000006, and truncating to Int leaves 6.
                val keyHash = (keyHashLong xor (keyHashLong ushr 32)).toInt()
                val localMap = impl.currentLocalMap()
                val materialized = composer.materialize(sizedModifier)
                val factory = NodeOps.constructor
                // This opens the node group that end(true) closes after the children are emitted.
                // On first composition a node is built from the factory; otherwise the existing
                // node is reused. These calls must stay in this order for the groups to balance.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // All four updates come after the node is created or reused, and they apply to
                // that node. The measure policy and locals are set before the key hash and
                // modifier.
                ComposerHelpers.update(composer, NodeOps.setMeasurePolicy, rowPolicy)
                ComposerHelpers.update(composer, NodeOps.setLocals, localMap)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written only when the node is new or the remembered hash
                // differs, so an unchanged hash causes no update on recomposition.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    NodeUpdates.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposerHelpers.update(composer, NodeOps.setModifier, materialized)
                // The indices run from 0 to 3, so exactly four boxes appear whatever the text
                // length. For "ab" the boxes get 'a', 'b', null and null, and box 2 is marked. For
                // a text of four or more characters no box is marked, and characters past the
                // fourth are not shown.
                impl.startReplaceGroup(872436571)
                // One box per code character; the box at the current length shows the cursor
                (1..4).forEachIndexed { index, _ ->
                    CodeBoxes.CodeCharBox(text.getOrNull(index), index == text.length, composer, 6)
                }
                impl.end(false)
                // end(false) closes the replace group around the boxes, and end(true) closes the
                // row node. Swapping the two calls would unbalance the groups.
                impl.end(true)
                return Unit
            }
            1 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // changed is false only when bit 0x10 is set and bit 0x01 is clear; force is bit
                // 0x01 alone. With flags 16, changed is false and force is 0, so shouldExecute may
                // let the composer skip. With flags 17, both values point to running the body.
                val changed = (flags and 0x11) != 16
                val force = 1 and flags
                val impl = composer as Composer
                if (impl.shouldExecute(force, changed)) {
                    if (isTraceInProgress()) {
                        Tracing.traceEventStart("androidx.compose.material.Snackbar.<anonymous>.<anonymous> (Snackbar.kt:173)")
                    }
                    // The stored text is shown with default styling. The trace start and end calls
                    // around it run only while tracing is active, and each start is paired with an
                    // end.
                    MaterialText.text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // This branch has no skip check: the flags are read and discarded, so the
                // highlighted text and its style are rebuilt on every call.
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val white = ColorPalette.white
                // The text goes through Highlighter with white as the highlight colour, and the
                // resulting annotated string is passed to annotatedText below.
                val highlighted = Highlighter.highlight(text, Color(white), null, 6)
                if (isTraceInProgress()) {
                    Tracing.traceEventStart("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
                }
                val typographyLocal = Typographies.LocalTypography
                val impl = composer as Composer
                val typography = impl.consume(typographyLocal) as Typography
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                val baseStyle = typography.body1
                if (isTraceInProgress()) {
                    Tracing.traceEventStart("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)")
                }
                val colors = impl.consume(ColorSchemes.LocalColors) as Colors
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // The style starts from body1, takes the theme's onSurface colour at 70% alpha and
                // normal weight, and gets a font size scaled from the base size in the font
                // settings.
                val dimmedColor = Color.withAlpha(colors.onSurface(), 0.7f)
                val weight = FontWeight.Normal
                impl.startReplaceGroup(-1940746586)
                // When the local is null, a nested group is entered and
                // FontSettingsDefaults.DEFAULT is used. Both groups are closed with end(false)
                // before the base size is read.
                var fontSettings = impl.consume(ThemeLocals.LocalFontSettings) as FontSettings?
                if (fontSettings == null) {
                    impl.startReplaceGroup(-512006969)
                    fontSettings = FontSettingsDefaults.DEFAULT
                    impl.end(false)
                }
                impl.end(false)
                val style = StyleScaling.scaleStyle(
                    TextStyle.copy(
                        baseStyle,
                        dimmedColor,
                        0L,
                        weight,
                        null,
                        0L,
                        null,
                        null,
                        0,
                        0,
                        StyleScaling.scaleUnit(fontSettings.baseSize, composer),
                        null,
                        null,
                        16646138,
                    ),
                    composer,
                )
                // The dimensions fall back to DEFAULT here as in case 0. Their generalPaddingLow
                // is then passed, with the base modifier, to a.k to form the text's modifier.
                impl.startReplaceGroup(-1723223274)
                var dimensions = impl.consume(ThemeLocals.LocalDimensions) as Dimensions?
                if (dimensions == null) {
                    ScreenSize.SMALL
                    dimensions = DimensionPresets.DEFAULT
                }
                impl.end(false)
                MaterialText.annotatedText(highlighted, a.k(modifier, dimensions.generalPaddingLow), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    null, null, style, composer, 0, 0, 131068)
                return Unit
            }
            3 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // The label is rendered in body1 with onSurface at 80% alpha, a little stronger
                // than the 70% used in case 2. Like case 2, this branch has no skip check.
                val label = this.text
                if (label != null) {
                    if (isTraceInProgress()) {
                        Tracing.traceEventStart("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
                    }
                    val typographyLocal = Typographies.LocalTypography
                    val impl = composer as Composer
                    val typography = impl.consume(typographyLocal) as Typography
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val labelStyle = typography.body1
                    if (isTraceInProgress()) {
                        Tracing.traceEventStart("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)")
                    }
                    val labelColors = impl.consume(ColorSchemes.LocalColors) as Colors
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    MaterialText.text(
                        label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        StyleScaling.scaleStyle(
                            TextStyle.copy(labelStyle, Color.withAlpha(labelColors.onSurface(), 0.8f), 0L, null, null, 0L, null, null, 0, 0, 0L, null, null, 16777214),
                            composer,
                        ),
                        composer,
                        0,
                        0,
                        65534,
                    )
                }
                return Unit
            }
            4 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // When bits 0x0e of flags are all zero, the composer is asked whether the scope
                // changed, and 4 or 2 is ORed in. Example: flags 16 with an unchanged scope gives
                // dirty 18, and 18 and 0x5b is 18, so a skipping composer skips. A changed scope
                // gives 20, and 20 and 0x5b is 16, so the branch runs.
                val dirty = if ((flags and 0xe) == 0) flags or (if ((composer as Composer).changed(scope)) 4 else 2) else flags
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The word text is emitted first, as a sibling of the column. The column is then
                // weighted 1 with fill inside the row, and it holds the hint and the closing
                // spacer.
                WordBoxParts.wordText(text, composer, 0)
                val weighted = scope.weight(modifier, 1.0f, true)
                val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.columnDefault, Alignments.columnAlignment, composer, 0)
                val keyHashLong = ComposerHelpers.currentKeyHash(composer)
                val keyHash = (keyHashLong xor (keyHashLong ushr 32)).toInt()
                val impl = composer as Composer
                val localMap = impl.currentLocalMap()
                val materialized = composer.materialize(weighted)
                val factory = NodeOps.constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposerHelpers.update(composer, NodeOps.setMeasurePolicy, columnPolicy)
                ComposerHelpers.update(composer, NodeOps.setLocals, localMap)
                val setKeyHash = NodeOps.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    NodeUpdates.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposerHelpers.update(composer, NodeOps.setModifier, materialized)
                // The hint receives 48, the string resource text and the base modifier. endSpacer
                // follows as the column's last child, before end(true) closes the column node.
                WordBoxParts.hint(48, composer, Strings.stringResource(R.string.hint_334, composer), modifier)
                WordBoxParts.endSpacer(0, composer)
                impl.end(true)
                return Unit
            }
            else -> {
                // Any caseIndex other than 0 to 4, including negative values, lands here. The flag
                // and skip logic is the same as in case 4. The branch draws masked word text in
                // the mask colour at 40% alpha, then a box weighted the same way that holds only
                // the closing spacer.
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                val dirty = if ((flags and 0xe) == 0) flags or (if ((composer as Composer).changed(scope)) 4 else 2) else flags
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                WordBoxParts.maskedWordText(48, Color.withAlpha(ColorPalette.mask, 0.4f), composer, text)
                val weighted = scope.weight(modifier, 1.0f, true)
                // Unlike the row and column policies in the other branches, the box policy is
                // built without passing the composer.
                val boxPolicy = BoxLayouts.measurePolicy(Alignments.boxAlignment, false)
                val keyHashLong = ComposerHelpers.currentKeyHash(composer)
                val keyHash = (keyHashLong xor (keyHashLong ushr 32)).toInt()
                val impl = composer as Composer
                val localMap = impl.currentLocalMap()
                val materialized = composer.materialize(weighted)
                val factory = NodeOps.constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposerHelpers.update(composer, NodeOps.setMeasurePolicy, boxPolicy)
                ComposerHelpers.update(composer, NodeOps.setLocals, localMap)
                val setKeyHash = NodeOps.setKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    NodeUpdates.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposerHelpers.update(composer, NodeOps.setModifier, materialized)
                WordBoxParts.endSpacer(0, composer)
                // This closes the box node opened by startReusableNode. No replace groups are open
                // in this branch, so this is its only end call.
                impl.end(true)
                return Unit
            }
        }
    }
}
