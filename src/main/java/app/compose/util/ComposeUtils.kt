/*
 * Collects static helpers for the app's Compose screens: two hand-lowered composables that drive
 * the Composer directly (a pulsing badge wrapper and a count banner card), a Poly1305
 * authenticator with little-endian load and store helpers, hex encoding and decoding, and small
 * string, color, formatting, modifier and tracing utilities. Each composable follows the
 * restart-group protocol. It opens a restart group and checks change flags to decide whether it
 * may skip. It then emits its content and, on exit, registers a restarter object that replays the
 * call with its arguments. computeMac reads the key and blocks and writes the tag only through
 * load32 and store32. The other helpers stand alone.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.util
import app.theme.*

import android.os.Build
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.d_2
import badge.PulsingBadgeContent
import badge.PulsingBadgeRestarter
import card.CountBannerRestarter
import checks.Requirements
import com.melritia.shiva.R
import dimens.DimensionDefaults
import app.lesson.state.Dimensions
import font.FontWeights
import graphics.ColorValue
import graphics.GraphicsDefaults
import java.util.Arrays
import androidx.compose.runtime.internal.ComposableLambda
import lambda.ComposableLambdas
import app.ui.compose.BoxLayout
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.RowPolicies
import layout.SpacedArrangement
import markup.Highlighter
import material.TextViews
import androidx.compose.material.Typography
import material.TypographyLocals
import motion.NodeUpdates
import node.NodeSetters
import resources.Painters
import resources.Strings
import runtime.ComposeNodes
import androidx.compose.runtime.Composer
import runtime.Tracing
import shapes.RoundShapes
import text.TextStyleSpec
import theme.AppColors
import theme.AppShapes
import theme.AppTheme
import theme.ThemeLocals
import theme.WindowSize
import tracing.TraceCounters
import ui.Alignments
import ui.ModifierRoot
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import uikit.Clipping
import uikit.Widgets
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize

abstract class ComposeUtils {
    companion object {

        const val INITIAL_STATE = 0
        const val INITIAL_MODE = 0

        /**
         * Wraps content in a box whose content lambda receives a pulsing scale range, a size,
         * label and glow colors, spacing, an optional label resource and an animation resource.
         * Bits of defaults choose which parameters fall back: 0x10 for animationRes, 0x20 for
         * labelRes, 0x40 for labelSpacing and 0x100 for glowColor. Whenever the defaults block
         * runs, the badge size, label color, modifier and the 0.85 to 1.05 scale range are
         * replaced as well, whatever was passed in.
         */
        @JvmStatic
        fun pulsingBadge(
            modifier: Modifier,
            minScale: Float,
            maxScale: Float,
            badgeSize: Float,
            animationRes: Int?,
            labelRes: Int?,
            labelSpacing: Float,
            labelColor: Long,
            glowColor: Long,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // Parameters are copied into vars because the defaults block may overwrite them, and
            // both the box content and the restarter must receive the resolved values.
            var scaleFrom = minScale
            var scaleTo = maxScale
            var size = badgeSize
            var spacing = labelSpacing
            var textColor = labelColor
            var highlightColor = glowColor
            val impl = composer as Composer
            // The group key must stay fixed and must be paired with endRestartGroup below on every
            // path, the skip path included.
            impl.startRestartGroup(-901732075)
            // Fixed bits are ORed in for the leading parameters, so no changed() call is made for
            // the modifier, the scale range or the badge size.
            var dirty = changed or 0x5b6
            var animation = animationRes
            // A defaulted animation is never compared: with bit 0x10 set it records 8192
            // (unchanged), otherwise a changed resource id records 16384.
            dirty = dirty or if ((defaults and 0x10) == 0 && impl.changed(animation)) 16384 else 8192
            val labelDefault = defaults and 0x20
            var label = labelRes
            // A defaulted label records 0x30000 without a comparison; otherwise 131072 means
            // changed and 65536 unchanged.
            dirty = if (labelDefault != 0) {
                dirty or 0x30000
            } else {
                dirty or if (impl.changed(label)) 131072 else 65536
            }
            dirty = dirty or if ((defaults and 0x40) == 0 && impl.changed(spacing)) 1048576 else 524288
            // glowColor is compared only when the caller has not already supplied its state in the
            // 0xe000000 bits of changed; a defaulted glow color gets fixed bits instead.
            var flags = 0xc00000 or dirty
            val glowDefault = defaults and 0x100
            if (glowDefault != 0) {
                flags = 0x6c00000 or dirty
            } else if ((0xe000000 and changed) == 0) {
                flags = flags or if (impl.changed(highlightColor)) 67108864 else 33554432
            }
            val boxModifier: Modifier
            // Skips the whole body only when every masked parameter reads as unchanged and the
            // composer allows skipping; the caller's modifier is then kept for the restarter.
            if ((0x5b6db6db and flags) == 306783378 && impl.skipping) {
                impl.skipToGroupEnd()
                boxModifier = modifier
            } else {
                impl.startDefaults()
                // When the lowest bit of changed is set and the composer has not invalidated
                // defaults, the defaults block is skipped and the passed modifier is used as it
                // is.
                if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                    impl.skipToGroupEnd()
                    boxModifier = modifier
                } else {
                    impl.startReplaceGroup(-1723223274)
                    // Falls back to the small dimension set when the theme provides no dimensions,
                    // so the sizes below never read from null.
                    var dimensions = impl.consume(ThemeLocals.dimensions) as Dimensions?
                    if (dimensions == null) {
                        WindowSize.SMALL
                        dimensions = DimensionDefaults.small
                    }
                    impl.endReplaceGroup()
                    // On this path the badge size always comes from the theme's medium spacing,
                    // replacing badgeSize.
                    size = dimensions.mediumSpacing.value
                    if ((defaults and 0x10) != 0) {
                        animation = R.raw.animation_25
                    }
                    if (labelDefault != 0) {
                        label = null
                    }
                    if ((defaults and 0x40) != 0) {
                        impl.startReplaceGroup(-1723223274)
                        var spacingDimensions = impl.consume(ThemeLocals.dimensions) as Dimensions?
                        if (spacingDimensions == null) {
                            WindowSize.SMALL
                            spacingDimensions = DimensionDefaults.small
                        }
                        impl.endReplaceGroup()
                        // Default spacing is one and a half small spacings; for example, a small
                        // spacing of 8 gives 12.
                        spacing = spacingDimensions.spacingSmall.value * 1.5f
                    }
                    textColor = AppColors.badgeText.value.toLong()
                    boxModifier = ModifierRoot.INSTANCE
                    if (glowDefault != 0) {
                        highlightColor = GraphicsDefaults.color(4294494209L)
                    }
                    scaleFrom = 0.85f
                    scaleTo = 1.05f
                }
                // endDefaults must close the block opened by startDefaults on both branches before
                // any content is emitted.
                impl.endDefaults()
                // The content lambda is remembered under a fixed key and captures the resolved
                // values, so the defaults chosen above reach the badge content.
                BoxLayout.box(
                    boxModifier,
                    Alignments.badgeContent,
                    ComposableLambdas.rememberLambda(
                        970633983,
                        PulsingBadgeContent(scaleFrom, scaleTo, size, textColor, highlightColor, spacing, label, animation, content),
                        impl
                    ),
                    impl,
                    3126,
                    4
                )
            }
            // endRestartGroup gives null when nothing inside the group can trigger a restart;
            // otherwise the restarter replays this call with the resolved values and the original
            // changed and defaults bits.
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(PulsingBadgeRestarter(
                    boxModifier, scaleFrom, scaleTo, size, animation, label, spacing, textColor, highlightColor,
                    content, changed, defaults
                ))
            }
        }

        /** countBanner under the name app.ui2.DispatchLambda's lowered call uses (count, onClick). */
        @JvmStatic
        fun CounterButton(count: Int, onClick: () -> Unit, composer: Composer, changed: Int) = countBanner(count, onClick, composer, changed)

        /**
         * Emits a full-width card row holding a clickable circular icon, a weighted column with a
         * title and a highlighted subtitle that shows count, and a trailing image. Nodes are
         * opened and closed by hand, so each endNode must stay paired with its startReusableNode
         * in nesting order: row, then icon box, then text column. onClick goes only into the icon
         * box's modifier.
         */
        @JvmStatic
        fun countBanner(count: Int, onClick: () -> Unit, composer: Composer, changed: Int) {
            val impl = composer as Composer
            impl.startRestartGroup(-1269060353)
            // Skips only when both arguments compare unchanged and changed adds nothing else under
            // the mask. For example, an unchanged count gives 2 and the same onClick gives 16, and
            // 2 or 16 is the 18 the test expects.
            if (((changed or (if (impl.changed(count)) 4 else 2) or (if (impl.changedInstance(onClick)) 32 else 16)) and 0x5b) == 18 &&
                impl.skipping
            ) {
                impl.skipToGroupEnd()
            } else {
                val root = ModifierRoot.INSTANCE
                // The full-width root is clipped to the card shape, then passed with the card
                // background color and a rectangle shape, and that result is passed with the theme
                // content padding, through the foundation helpers.
                val rowModifier = androidx.compose.foundation.layout.a.k(
                    androidx.compose.foundation.a.b(
                        Clipping.clip(root.fillMaxWidth(1.0f), AppShapes.card),
                        AppColors.cardBackground.value.toLong(),
                        GraphicsDefaults.rectangleShape
                    ),
                    AppTheme.dimensions(impl).contentPadding
                )
                val rowSpacing = AppTheme.dimensions(impl).mediumSpacing
                // Row children are spaced by the theme's medium spacing.
                val rowPolicy = RowPolicies.rowPolicy(SpacedArrangement(rowSpacing, false, null), Alignments.rowItems, impl, 48)

                // Row node
                val rowKeyHash = ComposeNodes.compositeKeyHash(impl)
                // Folds the 64-bit composite key hash into an Int by XORing its halves; for
                // example, 0x0000000100000002 becomes 3.
                val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
                val rowLocals = impl.currentCompositionLocalMap
                val rowMaterialized = impl.materialize(rowModifier)
                val factory = NodeSetters.factory
                // Reuses the existing node when recomposing and creates one only while inserting;
                // the same factory serves all three layout nodes here.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setPolicy = NodeSetters.measurePolicy
                // Measure policy, locals, key hash and modifier are set in this same order for
                // each of the three nodes.
                ComposeNodes.set(impl, setPolicy, rowPolicy)
                val setLocals = NodeSetters.localMap
                ComposeNodes.set(impl, setLocals, rowLocals)
                val setKeyHash = NodeSetters.keyHash
                // The key hash is written only on first insertion or when the remembered hash no
                // longer matches.
                if (impl.inserting || impl.rememberedValue() != rowHash) {
                    NodeUpdates.updateKeyHash(rowHash, impl, rowHash, setKeyHash)
                }
                val setModifier = NodeSetters.modifier
                ComposeNodes.set(impl, setModifier, rowMaterialized)

                // Clickable icon box node
                val iconModifier = androidx.compose.foundation.a.e(
                    Clipping.clip(d_2.k(root, AppTheme.dimensions(impl).iconSize), RoundShapes.circle),
                    false,
                    null,
                    onClick,
                    15
                )
                // The icon box is built from a circle-clipped root at the theme icon size, and it
                // is the only node whose modifier receives onClick.
                val iconPolicy = BoxPolicies.boxPolicy(Alignments.iconContent, false)
                val iconKeyHash = ComposeNodes.compositeKeyHash(impl)
                val iconHash = (iconKeyHash xor (iconKeyHash ushr 32)).toInt()
                val iconLocals = impl.currentCompositionLocalMap
                val iconMaterialized = impl.materialize(iconModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeNodes.set(impl, setPolicy, iconPolicy)
                ComposeNodes.set(impl, setLocals, iconLocals)
                if (impl.inserting || impl.rememberedValue() != iconHash) {
                    NodeUpdates.updateKeyHash(iconHash, impl, iconHash, setKeyHash)
                }
                ComposeNodes.set(impl, setModifier, iconMaterialized)
                // The icon image fills half of the box in each direction.
                Widgets.image(Painters.painter(R.drawable.icon_res_197, impl, 8), null, root.fillMaxSize(0.5f), 0.0f, null, impl, 432, 120)
                // Closes the icon box node before the text column opens as the row's next child.
                impl.endNode()

                // Weights must be above zero; the fixed weight of 1 passes this check.
                if (!(1.0f > 0.0)) {
                    Requirements.fail("invalid weight; must be greater than zero")
                }
                // Gives the text column the row width left over by the icon and the trailing
                // image; true asks it to fill that share.
                val weight = LayoutWeightElement(1.0f, true)

                // Text column node
                val columnSpacing = AppTheme.dimensions(impl).textSpacing
                val columnPolicy = ColumnPolicies.columnPolicy(
                    SpacedArrangement(columnSpacing, false, null),
                    Alignments.columnItems,
                    impl,
                    48
                )
                val columnKeyHash = ComposeNodes.compositeKeyHash(impl)
                val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
                val columnLocals = impl.currentCompositionLocalMap
                // Only the weight is materialized for the column, so the column carries no clip,
                // background or padding of its own.
                val columnMaterialized = impl.materialize(weight)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeNodes.set(impl, setPolicy, columnPolicy)
                ComposeNodes.set(impl, setLocals, columnLocals)
                if (impl.inserting || impl.rememberedValue() != columnHash) {
                    NodeUpdates.updateKeyHash(columnHash, impl, columnHash, setKeyHash)
                }
                ComposeNodes.set(impl, setModifier, columnMaterialized)

                val title = Strings.string(R.string.string_4b3, impl)
                // Trace sections open and close only while tracing is active; each guarded begin
                // here is matched by the guarded end below.
                if (isTraceInProgress()) {
                    Tracing.begin("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
                }
                val typographyLocal = TypographyLocals.local
                val titleScale = impl.consume(typographyLocal) as Typography
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // The title uses the subtitle typography with the emphasis font weight.
                val subtitleStyle = titleScale.subtitle
                val emphasis = FontWeights.emphasis
                TextViews.plainText(
                    title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    Widgets.titleStyle(
                        TextStyleSpec.copyWith(
                            subtitleStyle, 0L, 0L, emphasis, null, 0L, null, null, 0, 0, 0L, null, null, 16777211
                        ),
                        impl
                    ),
                    impl, 0, 0, 65534
                )
                // The count is formatted into the string resource and cleaned before highlighting,
                // which receives the highlight color and the emphasis weight.
                val subtitle = Highlighter.clean(Strings.formatted(R.string.formatted_4b4, arrayOf<Any?>(count), impl))
                val highlight = AppColors.highlight
                val styledSubtitle = Highlighter.highlight(subtitle, ColorValue(highlight), emphasis, 2)
                if (isTraceInProgress()) {
                    Tracing.begin("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
                }
                val captionScale = impl.consume(typographyLocal) as Typography
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // The subtitle uses the caption style tinted with the highlight color at 70
                // percent alpha.
                TextViews.styledText(
                    styledSubtitle, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                    Widgets.bodyStyle(
                        TextStyleSpec.copyWith(
                            captionScale.caption, ColorValue.withAlpha(highlight, 0.7f), 0L, null, null, 0L, null, null,
                            0, 0, 0L, null, null, 16777214
                        ),
                        impl
                    ),
                    impl, 0, 0, 131070
                )
                // Ends the text column; the trailing image that follows is the row's last child.
                impl.endNode()

                Widgets.image(
                    Painters.painter(R.drawable.painter_181, impl, 8), null, d_2.k(root, AppTheme.dimensions(impl).iconSize), 0.0f,
                    null, impl, 48, 120
                )
                // Ends the row node opened at the top of this branch.
                impl.endNode()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // Replays countBanner with the same count, onClick and changed bits when the group
                // is invalidated.
                scope.updateScope(CountBannerRestarter(count, onClick, changed))
            }
        }

        /**
         * Returns true as soon as one character is a letter or has a code of 128 or above; an
         * empty string, or one holding only ASCII digits and punctuation, gives false.
         */
        @JvmStatic
        fun containsLetterOrNonAscii(s: String): Boolean =
            s.any { it.isLetter() || it.code >= 128 }

        /** Poly1305 one-time authenticator computed with 26-bit limbs. */
        @JvmStatic
        fun computeMac(key: ByteArray, data: ByteArray): ByteArray {
            // Only 32-byte keys are accepted. Bytes 0 to 15 form the multiplier r, and bytes 16 to
            // 31 form the value s added at the end.
            if (key.size != 32) {
                throw IllegalArgumentException("The key length in bytes must be 32.")
            }
            // Loads r as five 26-bit limbs from byte offsets 0, 3, 6, 9 and 12, shifting away bits
            // already taken by the previous limb; the masks also clear the bits Poly1305 clamps in
            // r.
            val r0 = load32(0, key) and 0x3ffffffL
            val r1 = (load32(3, key) shr 2) and 0x3ffff03L
            val r2 = (load32(6, key) shr 4) and 0x3ffc0ffL
            val r3 = (load32(9, key) shr 6) and 0x3f03fffL
            val r4 = (load32(12, key) shr 8) and 0xfffffL
            // Precomputes 5·r limbs. Because 2^130 is congruent to 5 modulo p = 2^130 − 5,
            // products that overflow past limb 4 fold back multiplied by 5.
            val s1 = r1 * 5L
            val s2 = r2 * 5L
            val s3 = r3 * 5L
            val s4 = r4 * 5L
            // Holds one block plus a 17th byte for the padding bit, so load32(12, block) and
            // block[16] never read past the array.
            val block = ByteArray(17)
            var h1 = 0L
            var h2 = 0L
            var h3 = 0L
            var h4 = 0L
            // The accumulator starts at zero; with empty data the loop never runs and the tag is
            // just s.
            var h0 = 0L
            var offset = 0
            while (offset < data.size) {
                // Each pass takes up to 16 bytes, so a 20-byte message is handled as 16 bytes and
                // then 4.
                var length = Math.min(16, data.size - offset)
                System.arraycopy(data, offset, block, 0, length)
                // Appends the 1 byte that marks the block's end; for a full block it lands in
                // block[16], which becomes bit 128 of the number.
                block[length] = 1
                // A short block zeroes everything after its 1 byte, including block[16], which
                // clears leftovers from the previous block; for a 4-byte tail, bytes 5 to 16
                // become zero.
                if (length != 16) {
                    length++
                    Arrays.fill(block, length, 17, 0.toByte())
                }
                // Adds the block to h limb by limb; limb 4 takes bits 104 to 127 plus block[16]
                // shifted to bit 24 of that limb, which is bit 128 overall.
                val t0 = h0 + (load32(0, block) and 0x3ffffffL)
                val t1 = h1 + ((load32(3, block) shr 2) and 0x3ffffffL)
                val t2 = h2 + ((load32(6, block) shr 4) and 0x3ffffffL)
                val t3 = h3 + ((load32(9, block) shr 6) and 0x3ffffffL)
                val t4 = h4 + (((load32(12, block) shr 8) and 0x3ffffffL) or (block[16].toInt() shl 24).toLong())
                // Multiplies h by r modulo p with limb products, using the 5·r limbs for terms
                // that wrap, and carries the bits above 26 from each partial sum into the next.
                val d0 = t4 * s1 + (t3 * s2 + (t2 * s3 + (t1 * s4 + t0 * r0)))
                val d1 = t4 * s2 + (t3 * s3 + (t2 * s4 + (t1 * r0 + t0 * r1))) + (d0 shr 26)
                val d2 = t4 * s3 + (t3 * s4 + (t2 * r0 + (t1 * r1 + t0 * r2))) + (d1 shr 26)
                val d3 = t4 * s4 + (t3 * r0 + (t2 * r1 + (t1 * r2 + t0 * r3))) + (d2 shr 26)
                val d4 = t4 * r0 + (t3 * r1 + (t2 * r2 + (t1 * r3 + t0 * r4))) + (d3 shr 26)
                h4 = d4 and 0x3ffffffL
                // The carry out of limb 4 wraps into limb 0 times 5, and its leftover carry goes
                // into limb 1, so limbs stay near 26 bits and the next block's products fit in a
                // Long.
                val carry = (d4 shr 26) * 5L + (d0 and 0x3ffffffL)
                offset += 16
                h2 = d2 and 0x3ffffffL
                h3 = d3 and 0x3ffffffL
                h0 = carry and 0x3ffffffL
                h1 = (d1 and 0x3ffffffL) + (carry shr 26)
            }
            // Fully propagates carries so every limb fits 26 bits, wrapping the top carry back
            // into limb 0 times 5.
            val c2 = h2 + (h1 shr 26)
            val g2 = c2 and 0x3ffffffL
            val c3 = h3 + (c2 shr 26)
            val g3 = c3 and 0x3ffffffL
            val c4 = h4 + (c3 shr 26)
            val g4 = c4 and 0x3ffffffL
            val c0 = (c4 shr 26) * 5L + h0
            val g0 = c0 and 0x3ffffffL
            val g1 = (h1 and 0x3ffffffL) + (c0 shr 26)
            // Computes h + 5 − 2^130, which is h − p, limb by limb; m4 ends up negative exactly
            // when h is still below p.
            val m0 = g0 + 5L
            val m1 = g1 + (m0 shr 26)
            val m2 = g2 + (m1 shr 26)
            val m3 = g3 + (m2 shr 26)
            val m4 = g4 + (m3 shr 26) - 67108864L
            // All ones when h < p, so the unreduced limbs are kept; zero otherwise.
            val keepMask = m4 shr 63
            val inverse = keepMask.inv()
            val o1 = (g1 and keepMask) or (m1 and 0x3ffffffL and inverse)
            val o2 = (g2 and keepMask) or (m2 and 0x3ffffffL and inverse)
            val o3 = (g3 and keepMask) or (m3 and 0x3ffffffL and inverse)
            // Packs the chosen 130-bit value into four 32-bit words and adds s from key bytes 16
            // to 31 with carries; w3 is masked, so the tag is the sum modulo 2^128.
            val w0 = load32(16, key) + (((g0 and keepMask) or (m0 and 0x3ffffffL and inverse) or (o1 shl 26)) and 0xffffffffL)
            val w1 = load32(20, key) + (((o1 shr 6) or (o2 shl 20)) and 0xffffffffL) + (w0 shr 32)
            val w2 = load32(24, key) + (((o2 shr 12) or (o3 shl 14)) and 0xffffffffL) + (w1 shr 32)
            val w3 = (load32(28, key) + (((o3 shr 18) or (((g4 and keepMask) or (m4 and inverse)) shl 8)) and 0xffffffffL) +
                (w2 shr 32)) and 0xffffffffL
            // The 16-byte tag is written little-endian, with word 0 first.
            val mac = ByteArray(16)
            store32(mac, w0 and 0xffffffffL, 0)
            store32(mac, w1 and 0xffffffffL, 4)
            store32(mac, w2 and 0xffffffffL, 8)
            store32(mac, w3, 12)
            return mac
        }

        @JvmStatic
        fun decodeHex(hex: String): ByteArray {
            // Odd lengths are rejected up front so every byte has two digits; an empty string
            // gives an empty array.
            if (hex.length % 2 != 0) {
                throw IllegalArgumentException("Expected a string of even length")
            }
            val size = hex.length / 2
            val bytes = ByteArray(size)
            for (i in 0 until size) {
                val index = i * 2
                // Character.digit accepts both upper and lower case, so "0aFf" yields 0x0a and
                // 0xff; any other character gives -1 and is rejected.
                val high = Character.digit(hex[index], 16)
                val low = Character.digit(hex[index + 1], 16)
                if (high == -1 || low == -1) {
                    throw IllegalArgumentException("input is not hexadecimal")
                }
                // high × 16 + low reaches at most 255, and toByte stores values above 127 as
                // negative bytes, so "ff" becomes -1.
                bytes[i] = (high * 16 + low).toByte()
            }
            return bytes
        }

        @JvmStatic
        fun encodeHex(bytes: ByteArray): String {
            val builder = StringBuilder(bytes.size * 2)
            for (b in bytes) {
                // Masking with 0xff maps negative bytes to 128..255, so -1 becomes 255 and prints
                // as "ff"; output is always lowercase with two digits per byte.
                val value = b.toInt() and 0xff
                builder.append("0123456789abcdef"[value / 16])
                builder.append("0123456789abcdef"[value % 16])
            }
            return builder.toString()
        }

        /** Gives every found word a color from the palette, cycling through it by position. */
        @JvmStatic
        fun assignColors(foundWords: Map<String, *>): Map<String, Any?> =
            foundWords.keys.mapIndexed { index, word ->
                val colors = AppColors.wordColors
                // Position modulo palette size cycles the colors, so with three colors the fourth
                // word gets the first color again. Order follows the map's key iteration. An empty
                // palette with any word makes the modulo throw ArithmeticException.
                word to colors[index % colors.size]
            }.toMap()

        /** Reads four bytes at [offset] as an unsigned little-endian value. */
        @JvmStatic
        fun load32(offset: Int, bytes: ByteArray): Long {
            // Each byte is masked to 0..255 before shifting, so sign extension cannot spread into
            // higher bits.
            val low = (bytes[offset].toInt() and 0xff) or
                ((bytes[offset + 1].toInt() and 0xff) shl 8) or
                ((bytes[offset + 2].toInt() and 0xff) shl 16)
            // The final mask turns a possibly negative Int into 0..2^32−1, so bytes ff ff ff ff
            // give 4294967295; offset + 3 must lie inside the array.
            return (((bytes[offset + 3].toInt() and 0xff) shl 24) or low).toLong() and 0xffffffffL
        }

        @JvmStatic
        fun interleave(first: String, second: String): String {
            // first must be as long as second or exactly one character longer; any other
            // difference throws.
            val difference = first.length - second.length
            if (difference < 0 || difference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val length = first.length
            val capacity = second.length + length
            val builder = StringBuilder(capacity)
            // Alternates characters, starting with first; "ace" and "bd" give "abcde", and two
            // empty strings give an empty string.
            for (i in 0 until first.length) {
                builder.append(first[i])
                if (second.length > i) {
                    builder.append(second[i])
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun Modifier.applyScrim(amount: Float): Modifier =
            if (amount == 0.0f)
                /**
                 * A zero amount returns the receiver itself, so no element is added; any other
                 * amount goes to the graphics helper as its fourth float argument.
                 */
                this
            else androidx.compose.ui.graphics.a.c(this, 0.0f, 0.0f, 0.0f, amount, null, 524031)

        /** Writes the low four bytes of [value] little-endian at [offset]. */
        @JvmStatic
        fun store32(bytes: ByteArray, value: Long, offset: Int) {
            // Shifts value right 8 bits per byte, so bits above 32 are ignored; 0x100000002 writes
            // 02 00 00 00. The four bytes from offset on must lie inside the array.
            var remaining = value
            var i = 0
            while (i < 4) {
                bytes[offset + i] = (0xffL and remaining).toInt().toByte()
                i++
                remaining = remaining shr 8
            }
        }

        /** Formats [value] rounded to one decimal place. */
        @JvmStatic
        fun formatDecimal(value: Float): String {
            // NaN and the infinities are returned as fixed text before any arithmetic, since floor
            // and toInt would turn them into ordinary numbers.
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                if (value < 0.0f) {
                    return "-Infinity"
                }
                return "Infinity"
            }
            // decimals is 1 here, so factor is 10 and the result keeps one decimal place.
            val decimals = Math.max(1, 0)
            val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
            val scaled = value * factor
            // Rounds half up. 2.25 scales to 22.5, floors to 22, and the 0.5 remainder gives 23,
            // so 2.3. -2.25 scales to -22.5, floors to -23 and becomes -22, so -2.2. toInt
            // saturates at the Int range, so values round exactly only while ten times the value
            // fits in an Int.
            val truncated = Math.floor(scaled.toDouble()).toInt()
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
            if (decimals > 0) {
                // The divided Float is printed with toString, so 23 / 10 shows as "2.3".
                return rounded.toString()
            }
            return rounded.toInt().toString()
        }

        @JvmStatic
        fun setTraceCounter(value: Long, name: String) {
            // Counters are written only on API 29 and above; on older releases the call does
            // nothing.
            if (Build.VERSION.SDK_INT >= 29) {
                TraceCounters.set(value, name)
            }
        }
    }
}
