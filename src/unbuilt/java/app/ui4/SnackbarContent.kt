/*
 * Renders one of two snackbar pieces as a Function2 called with a Composer and an Int of changed
 * flags, with kind choosing the branch. Kind 0 builds a text button: its colours come from the
 * theme's onSurface and the stored color, its click callback is remembered against the action
 * holder, and it uses a remembered label lambda and the theme's small shape. Any other kind emits
 * a full-width row node by hand. That row holds two texts: the normalized word in a strong title
 * style, then actionLabel in the subtitle style tinted with color. Both branches return Unit and
 * skip their work when the composer allows it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui4
import runtime.*

import alpha.ContentAlphas
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import buttons.Buttons
import com.melritia.shiva.model.content.Word
import app.lesson.state.DimensionPresets
import app.lesson.state.Dimensions
import font.FontWeights
import graphics.ColorValues
import keys.CompositeKeyHash
import labels.LabelText
import lambda.ComposableLambdas
import layout.AlignmentAdapter
import layout.RowPolicies
import layout.SpacedArrangement
import node.NodeSetters
import app.shiva.chat.ComposeHelpers
import androidx.compose.runtime.Composer
import runtime.ComposerDefaults
import runtime.Tracing
import app.shiva.core.CommonUtilsKt
import androidx.compose.ui.text.TextStyle
import textstyle.CaptionStyles
import theme.AppColors
import theme.DimensionLocals
import app.fonts.SizeClass
import ui.Alignments
import ui.EmptyModifier
import androidx.compose.ui.materialize
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd

/**
 * One class serves both call sites, and payload, actionLabel and color mean different things
 * depending on kind.
 */
class SnackbarContent : Function2<Any?, Any?, Any?> {

    @JvmField val kind: Int // 0 = action button, 1 = word row
    @JvmField val color: Long
    @JvmField val payload: Any
    @JvmField val actionLabel: String

    // Action-button call site: color = button content color, payload = action holder,
    // actionLabel = label text.
    constructor(color: Long, onClick: TitledItem, actionLabel: String) {
        this.kind = 0
        this.color = color
        this.payload = onClick
        this.actionLabel = actionLabel
    }

    // Word-row call site: payload = Word, actionLabel = second line of text,
    // color = color of that second line.
    constructor(word: Word, normalized: String, itemColor: Long) {
        this.kind = 1
        this.payload = word
        this.actionLabel = normalized
        this.color = itemColor
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // The caller must pass a Composer and a Number, or these casts throw.
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val onClick = payload as TitledItem
                // Example: changed 2 leaves parametersChanged false and executeFlag 0, which lets
                // the composer skip. Changed 3 makes parametersChanged true.
                val parametersChanged = (changed and 3) != 2
                val executeFlag = changed and 1
                val composerImpl = composer as Composer
                // When nothing needs executing, skipToGroupEnd reuses the earlier output of this
                // group.
                if (composerImpl.shouldExecute(executeFlag, parametersChanged)) {
                    if (isTraceInProgress()) {
                        // This trace section stays open around the whole button and is closed by
                        // the last of the two ends after the button. Every start is paired with an
                        // end under the same isTraceInProgress check.
                        Tracing.traceEventStart("androidx.compose.material.Snackbar.<anonymous> (Snackbar.kt:170)")
                    }
                    val buttonSize = SnackbarButtonDefaults.buttonSize
                    val containerColor = ColorValues.transparent
                    if (isTraceInProgress()) {
                        Tracing.traceEventStart("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)")
                    }
                    // The theme colours are read from the ColorsLocal composition local.
                    val colors = composerImpl.consume(ColorsLocal.local) as ThemeColors
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // The onSurface colour is dimmed by the disabled content alpha read through
                    // the composer.
                    val textColor = ColorValues.withAlpha(colors.onSurface(), ContentAlphas.disabled(composerImpl))
                    if (isTraceInProgress()) {
                        Tracing.traceEventStart("androidx.compose.material.ButtonDefaults.textButtonColors (Button.kt:456)")
                    }
                    // The set is built from the transparent container, passed twice, the stored
                    // color and the dimmed onSurface colour.
                    val buttonColors = ButtonColorSet(
                        containerColor,
                        color,
                        containerColor,
                        textColor
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // The click callback is remembered and only rebuilt when the action holder changes.
                    val holderChanged = composerImpl.changed(onClick)
                    // On first composition the slot holds ComposerDefaults.EMPTY, so a callback is
                    // created then as well as whenever onClick changes.
                    var clickHandler = composerImpl.rememberedValue()
                    if (holderChanged || clickHandler === ComposerDefaults.EMPTY) {
                        clickHandler = ActionCallback(onClick, 1)
                        composerImpl.updateRememberedValue(clickHandler)
                    }
                    val onActionClick = clickHandler as Function0<*>
                    // The label content is a composable lambda remembered under a fixed key and
                    // wraps LabelText built from actionLabel.
                    val label = ComposableLambdas.rememberLambda(-929149933, LabelText(actionLabel, 1), composerImpl)
                    if (isTraceInProgress()) {
                        Tracing.traceEventStart("androidx.compose.material.MaterialTheme.<get-shapes> (MaterialTheme.kt:109)")
                    }
                    val shapes = composerImpl.consume(ShapesLocal.local) as ThemeShapes
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val shape = shapes.smallShape
                    val contentPadding = SnackbarButtonDefaults.textButtonContentPadding
                    if (isTraceInProgress()) {
                        Tracing.traceEventStart("androidx.compose.material.TextButton (Button.kt:238)")
                    }
                    // The button gets no extra modifier, the remembered click callback, the small
                    // shape, the colour set, the default content padding and the label.
                    Buttons.textButton(
                        onActionClick,
                        EmptyModifier.INSTANCE,
                        null,
                        shape,
                        buttonColors,
                        contentPadding,
                        label,
                        composerImpl,
                        805306368
                    )
                    // Closes the text button trace section.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // Closes the outer trace section opened before the colours were built.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                // When the masked flags equal 2 and the composer can skip, the whole row is left
                // as it was composed before.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val composerImpl = composer as Composer
                // Reads Dimensions inside a replace group. A null local falls back to
                // DimensionPresets.standard, so spacing and padding always have values.
                composerImpl.startReplaceGroup(-1723223274)
                val dimensionsLocal = DimensionLocals.local
                var dimensions = composerImpl.consume(dimensionsLocal) as Dimensions?
                if (dimensions == null) {
                    val sizeClass = SizeClass.SMALL
                    dimensions = DimensionPresets.standard
                }
                composerImpl.endGroup(false)
                val spacing = dimensions.itemSpacing
                val horizontalAlignment = Alignments.horizontalAlignment
                // The row spaces its children by itemSpacing and aligns them with the horizontal
                // alignment.
                val arrangement = SpacedArrangement(spacing, false, AlignmentAdapter(horizontalAlignment, 1))
                val emptyModifier = EmptyModifier.INSTANCE
                val rowModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F)
                val word = payload as Word
                // The row's measure policy is built from the spaced arrangement and the vertical
                // alignment.
                val measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, Alignments.verticalAlignment, composer, 0)
                val keyHash = ComposeHelpers.currentCompositeKeyHash(composer)
                // Folds the 64-bit key hash into an Int by xoring its two halves. For example,
                // 0x0000000100000002 becomes 3.
                val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = composerImpl.currentLocalMap()
                // The fill-max-width modifier is materialized against this composer before it is
                // set on the node.
                val modifier = composer.materialize(rowModifier)
                val nodeConstructor = NodeSetters.constructor
                // Emit the row node, creating it on first composition and reusing it afterwards.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                // The measure policy, local map, key hash and modifier are written to the node
                // after it is created or reused, and before its children are emitted.
                ComposeHelpers.updateNode(composer, NodeSetters.setMeasurePolicy, measurePolicy)
                ComposeHelpers.updateNode(composer, NodeSetters.setLocalMap, localMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash is written only when the node is new or the remembered hash
                // differs.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    CompositeKeyHash.update(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                ComposeHelpers.updateNode(composer, NodeSetters.setModifier, modifier)
                // The first text is word.word after normalizeText, not the raw word.
                val text = CommonUtilsKt.normalizeText(word.word)
                if (isTraceInProgress()) {
                    Tracing.traceEventStart("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
                }
                val typographyLocal = TypographyLocal.local
                val typography = composerImpl.consume(typographyLocal) as ThemeTypography
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // The word style copies the title style with wordColor and a strong weight, then
                // applies the caption style.
                val wordStyle = CaptionStyles.applyCaptionStyle(
                    TextStyle.copyWithDefaults(typography.titleStyle, AppColors.wordColor, 0L, FontWeights.strong, null, 0L, null, null, 0, 0, 0L, null, null, 16777210),
                    composer
                )
                // Reads Dimensions a second time with the same fallback, this time for the text's
                // start padding.
                composerImpl.startReplaceGroup(-1723223274)
                var textDimensions = composerImpl.consume(dimensionsLocal) as Dimensions?
                if (textDimensions == null) {
                    val sizeClass = SizeClass.SMALL
                    textDimensions = DimensionPresets.standard
                }
                composerImpl.endGroup(false)
                // The word text gets only a start padding from the dimensions and the word style.
                TextComposables.text(
                    text,
                    PaddingKt.padding(emptyModifier, textDimensions.startPadding, 0.0F, 0.0F, 0.0F, 14),
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    wordStyle,
                    composer,
                    0,
                    0,
                    65532
                )
                if (isTraceInProgress()) {
                    Tracing.traceEventStart("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
                }
                val typography2 = composerImpl.consume(typographyLocal) as ThemeTypography
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                val itemColor = color
                // The second line uses the subtitle style recoloured with color, after the caption
                // style is applied.
                val labelStyle = CaptionStyles.applyCaptionStyle(
                    TextStyle.copyWithDefaults(typography2.subtitleStyle, itemColor, 0L, null, null, 0L, null, null, 0, 0, 0L, null, null, 16777214),
                    composer
                )
                // actionLabel is emitted with no modifier, directly after the word inside the same
                // row.
                TextComposables.text(
                    actionLabel,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    labelStyle,
                    composer,
                    0,
                    0,
                    65534
                )
                // Closes the row node group, which is the only group still open once both texts
                // are emitted.
                composerImpl.endGroup(true)
                return Unit
            }
        }
    }
}
