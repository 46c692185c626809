/*
 * Renders one of nine dashboard pieces as a Compose content lambda. The index fixed at
 * construction picks the piece, and a single State supplies the data; each branch casts the
 * State's value to the type it needs. Every branch first runs the standard skip check on the
 * changed flags. It then either calls a shared composable directly or emits its own layout node,
 * creating or reusing that node and then setting its measure policy, composition locals, key hash
 * and materialized modifier in that order before its children. Dimensions come from
 * LocalDimensions, with DimensionPresets.small as the fallback, and branch 0 nests two
 * DashboardSectionContent children over the same state.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.jaldatec
import c0.*
import com.melritia.shiva.R
import w0.*
import d1.*
import Z0.*
import W.*
import composition.getValue

import app.badge.BadgeDefaults
import app.content.mapping.CourseSection
import app.board.ExchangeGemUiState
import app.norsario.NorsarioHiddenWordUiState
import app.lesson.state.DimensionPresets
import app.lesson.state.Dimensions
import app.payment.PaymentSummary
import app.streak.StreakComposables
import app.summary.SummaryTexts
import app.text.TextFormatting
import app.theme.AppColors
import app.theme.LocalDimensions
import app.widgets.BadgeTexts
import app.widgets.ComposeHelpersKt
import app.ui6.ProfileScreens
import app.ui6.ProfileItems
import kotlin.jvm.internal.Intrinsics
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Typography
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Each instance is bound to one State and one index, and the index never changes, so an instance
 * always runs the same branch of invoke. The State's value must match the type that branch casts
 * to, otherwise the cast throws ClassCastException.
 */
class DashboardLambda(@JvmField val state: State<Any?>, @JvmField val index: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The Compose runtime calls this with the Composer and the changed bit flags. Every path
     * returns the same value, held in unit, so the result carries no information.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val index = this.index
        // Starting Modifier for the chains built below; each branch extends this value, never
        // another branch's chain.
        val modifier = p0.o_2.a
        val unit = Sb.A_2.a
        val state = this.state
        when (index) {
            0 -> {
                val composer = composerArg as Composer
                // Masking with 0xb keeps bits 0, 1 and 3, and skipping is allowed only when the
                // result is exactly 2 and composer.skipping is true. For example, flags 6 (0b0110)
                // mask to 2 and may skip, while flags 3 (0b0011) mask to 3 and always run the
                // body.
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val fillModifier = modifier.fillMaxSize(1.0f)
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1723223274)
                // A null from LocalDimensions falls back to DimensionPresets.small, so every later
                // read of dimensions has a value; each branch that reads dimensions repeats this
                // fallback.
                var dimensions = composerImpl.consume(LocalDimensions) as Dimensions?
                if (dimensions == null) {
                    dimensions = DimensionPresets.small
                }
                composerImpl.p(false)
                // Pads the full-size modifier by contentHorizontalPadding before it is
                // materialized into the node below.
                val paddedModifier = androidx.compose.foundation.layout.a.k(fillModifier, dimensions.contentHorizontalPadding)
                val columnPolicy = B.y_2.a(B.k_2.f, p0.c_2.m, composer, 6)
                // Composite key hash folded into an int
                val keyHash = c0.b_2.s(composer)
                // Folds the high 32 bits into the low ones before truncating: a key of
                // 0x0000000100000002 becomes 0x0000000100000003, which truncates to 3.
                val hash = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composer.materialize(paddedModifier)
                val factory = O0.j_2.b
                // A node is built from the factory only while inserting; on recomposition the
                // existing node is reused, so the setters that follow run on both paths.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                c0.b_2.A(composer, O0.j_2.f, columnPolicy)
                c0.b_2.A(composer, O0.j_2.e, localMap)
                val setHash = O0.j_2.g
                // The key hash is written only when the node is new or the remembered hash
                // differs, so an unchanged hash costs no update on recomposition.
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), hash)) {
                    r1.w_2.v(hash, composerImpl, hash, setHash)
                }
                // The materialized modifier is set last, after policy, locals and hash, the same
                // order used in every branch that emits a node.
                c0.b_2.A(composer, O0.j_2.d, materialized)
                // Two DashboardSectionContent children read the same state with indexes 1 and 4,
                // each under its own integer constant. Those indexes select branches of
                // DashboardSectionContent, not of this class.
                F4.f_2.d(k0.h.d(1313338577, DashboardSectionContent(state, 1), composer), composer, 54)
                F4.f_2.d(k0.h.d(448802554, DashboardSectionContent(state, 4), composer), composer, 54)
                composerImpl.p(true)
                return unit
            }
            1 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // State must hold a PaymentSummary. It is read and cast once per line, so the paid
                // line, the progress label and the title appear in that order.
                SummaryTexts.SummaryLine((state.getValue() as PaymentSummary).paid, 0, 2, 0L, composer)
                SummaryTexts.SummaryEmphasis((state.getValue() as PaymentSummary).progressLabel, composer, 0)
                SummaryTexts.SummaryLine((state.getValue() as PaymentSummary).title, 0, 2, 0L, composer)
                return unit
            }
            2 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // State must hold a Number, which is converted to Float and passed on as it is.
                val progress = (state.getValue() as Number).toFloat()
                // Both colors are passed as the Long form of their value.
                val progressColor = AppColors.progress.value.toLong()
                val trackColor = AppColors.progressTrack.value.toLong()
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1723223274)
                var dimensions = composerImpl.consume(LocalDimensions) as Dimensions?
                if (dimensions == null) {
                    dimensions = DimensionPresets.small
                }
                composerImpl.p(false)
                // The innermost height is progressBarHeight scaled by 1.3, so a height of 10
                // becomes 13; 0.4f goes to the outer modifier call.
                W.X0_2.d(progress, 3456, progressColor, trackColor, composer,
                        androidx.compose.foundation.layout.d_2.e(n0.k_2.w(androidx.compose.foundation.layout.d_2.f(modifier,
                        dimensions.progressBarHeight * 1.3f), J.g_2.a), 0.4f))
                return unit
            }
            3 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val fillModifier = modifier.fillMaxSize(1.0f)
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1723223274)
                var dimensions = composerImpl.consume(LocalDimensions) as Dimensions?
                if (dimensions == null) {
                    dimensions = DimensionPresets.small
                }
                composerImpl.p(false)
                val spacing = dimensions.contentHorizontalPadding
                val center = p0.c_2.k
                // Spacing between children equals contentHorizontalPadding, the same dimension
                // that branch 0 uses for padding.
                val columnPolicy = B.y_2.a(B.i_2(spacing, false, B.d_2(center, 0)), p0.c_2.n, composer, 48)
                val keyHash = c0.b_2.s(composer)
                val hash = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composer.materialize(fillModifier)
                val factory = O0.j_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                c0.b_2.A(composer, O0.j_2.f, columnPolicy)
                c0.b_2.A(composer, O0.j_2.e, localMap)
                val setHash = O0.j_2.g
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), hash)) {
                    r1.w_2.v(hash, composerImpl, hash, setHash)
                }
                c0.b_2.A(composer, O0.j_2.d, materialized)
                // StreakCard receives the whole state, which must be a NorsarioHiddenWordUiState;
                // the same cast supplies wordsFound below.
                StreakComposables.StreakCard(state.getValue() as NorsarioHiddenWordUiState, composer, 8)
                // wordsFound is the only format argument of the string resource, and
                // localizeDigits runs on the formatted result, so digits are converted after
                // formatting.
                val label = TextFormatting.localizeDigits(F4.f_2.L(R.string.localize_digits_3af,
                        arrayOf<Any?>((state.getValue() as NorsarioHiddenWordUiState).wordsFound), composer))
                val fontWeight = FontWeight.l
                val textColor = Color.b
                val styledLabel = TextFormatting.styled(label, w0.s_2(textColor), fontWeight, 2)
                // The trace markers wrap only the typography lookup and run only while tracing is
                // active; the consumed value is the same either way.
                if (isTraceInProgress()) {
                    c0.u_2.i("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
                }
                val typographyLocal = W.F2_2.b
                val typography = composer.consume(typographyLocal) as Typography
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // The text style starts from the h entry of the consumed typography and uses the
                // same textColor as the styled label.
                val textStyle = TextStyle.a(typography.h, textColor, 0L, FontWeight.i, null, 0L, null, null, 3, 0, 0L, null, null, 16744442)
                // The label is limited to 80 percent of the available width.
                W.D2_2.c(styledLabel, modifier.fillMaxWidth(0.8f), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        null, null, textStyle, composer, 48, 0, 131068)
                composerImpl.p(true)
                return unit
            }
            4 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // State must hold a List; its elements are not checked here, only passed on.
                ProfileScreens.ProfileItems(state.getValue() as List<*>, composer, 8)
                return unit
            }
            5 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // Only the boosterCards field of the ExchangeGemUiState is passed on.
                ComposeHelpersKt.BoosterCards((state.getValue() as ExchangeGemUiState).boosterCards, composer, 0)
                return unit
            }
            6 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val fillWidth = modifier.fillMaxWidth(1.0f)
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1723223274)
                val dimensionsLocal = LocalDimensions
                var dimensions = composerImpl.consume(dimensionsLocal) as Dimensions?
                if (dimensions == null) {
                    dimensions = DimensionPresets.small
                }
                composerImpl.p(false)
                // Only the top padding is set, from contentHorizontalPadding; the other three
                // sides stay 0.
                val topPadded = androidx.compose.foundation.layout.a.o(fillWidth, 0.0f, dimensions.contentHorizontalPadding, 0.0f, 0.0f, 13)
                composerImpl.startReplaceGroup(-1723223274)
                // LocalDimensions is consumed a second time with the same fallback, so both reads
                // give the same Dimensions within one composition.
                var buttonDimensions = composerImpl.consume(dimensionsLocal) as Dimensions?
                if (buttonDimensions == null) {
                    buttonDimensions = DimensionPresets.small
                }
                composerImpl.p(false)
                // The box height is btnHeight, applied after the top padding.
                val sized = androidx.compose.foundation.layout.d_2.f(topPadded, buttonDimensions.btnHeight)
                val boxPolicy = B.q_2.d(p0.c_2.e, false)
                val keyHash = c0.b_2.s(composer)
                // This is the same fold as in the other branches with the xor operands swapped;
                // xor is commutative, so the hash is identical.
                val hash = ((keyHash ushr 32) xor keyHash).toInt()
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composer.materialize(sized)
                val factory = O0.j_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                c0.b_2.A(composer, O0.j_2.f, boxPolicy)
                c0.b_2.A(composer, O0.j_2.e, localMap)
                val setHash = O0.j_2.g
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), hash)) {
                    r1.w_2.v(hash, composerImpl, hash, setHash)
                }
                c0.b_2.A(composer, O0.j_2.d, materialized)
                // The Number becomes an Int before printing, so 7.9 shows as 7 and no fractional
                // part appears; the digits are then localized.
                BadgeTexts.BadgeText(TextFormatting.localizeDigits((state.getValue() as Number).toInt().toString()), 1.0f, 0L, 0L, null, false, null,
                        BadgeDefaults.style, composer, 12582960, 124)
                composerImpl.p(true)
                return unit
            }
            7 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // State must hold a Number, which is passed to the call as a Float.
                val progress = (state.getValue() as Number).toFloat()
                val progressColor = CourseSection.WORD.color
                if (isTraceInProgress()) {
                    c0.u_2.i("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)")
                }
                val colorsLocal = W.S_2.a
                val composerImpl = composer as Composer
                val colors = composerImpl.consume(colorsLocal) as W.Q_2
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // The track color is derived from the c() color of the consumed theme colors, with
                // 0.1f passed alongside.
                val trackColor = Color.b(colors.c(), 0.1f)
                composerImpl.startReplaceGroup(-1723223274)
                val dimensionsLocal = LocalDimensions
                var dimensions = composerImpl.consume(dimensionsLocal) as Dimensions?
                if (dimensions == null) {
                    dimensions = DimensionPresets.small
                }
                composerImpl.p(false)
                val topSpacing = dimensions.topSpacing
                // Top padding is topSpacing, and the chain starts from p0.o_2.a, the same value
                // held in modifier.
                val topPadded = androidx.compose.foundation.layout.a.o(p0.o_2.a, 0.0f, topSpacing, 0.0f, 0.0f, 13)
                composerImpl.startReplaceGroup(-1723223274)
                var barDimensions = composerImpl.consume(dimensionsLocal) as Dimensions?
                if (barDimensions == null) {
                    barDimensions = DimensionPresets.small
                }
                composerImpl.p(false)
                // The height comes from scoreBarHeight and 0.55f goes to the outer modifier call;
                // dimensions and barDimensions are read from the same local.
                W.X0_2.d(progress, 384, progressColor, trackColor, composer,
                        androidx.compose.foundation.layout.d_2.e(n0.k_2.w(androidx.compose.foundation.layout.d_2.f(topPadded,
                        barDimensions.scoreBarHeight), J.g_2.a), 0.55f))
                return unit
            }
            8 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // This node is built on the plain modifier with no size or padding, and its two
                // text children are laid out by the policy built here.
                val rowPolicy = B.y_2.a(B.k_2.e, p0.c_2.n, composer, 54)
                val keyHash = c0.b_2.s(composer)
                val hash = (keyHash xor (keyHash ushr 32)).toInt()
                val composerImpl = composer as Composer
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val factory = O0.j_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                c0.b_2.A(composer, O0.j_2.f, rowPolicy)
                c0.b_2.A(composer, O0.j_2.e, localMap)
                val setHash = O0.j_2.g
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), hash)) {
                    r1.w_2.v(hash, composerImpl, hash, setHash)
                }
                c0.b_2.A(composer, O0.j_2.d, materialized)
                // The first text prints the state's Number truncated to Int with localized digits,
                // so 87.6 shows as 87; its color comes from the same source as the next text's.
                W.D2_2.b(TextFormatting.localizeDigits((state.getValue() as Number).toInt().toString()), null, 0L, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0,
                        n0.a.s(TextStyle.a(H2.h.T(composer).c, H2.h.O(composer).e(), 0L, FontWeight.l, null, 0L, null, null, 0, 0, 0L, null,
                        null, 16777210), composer), composer, 0, 0, 65534)
                // The fixed suffix also goes through localizeDigits, so its digits are converted
                // the same way as the first text's. Its color passes the first text's color source
                // with 0.6f, and its weight differs.
                W.D2_2.b(TextFormatting.localizeDigits("/100"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        n0.a.v(TextStyle.a(H2.h.T(composer).f, Color.b(H2.h.O(composer).e(), 0.6f), 0L, FontWeight.g, null, 0L, null, null,
                        0, 1, 0L, null, null, 16711674), composer), composer, 0, 0, 65534)
                composerImpl.p(true)
                return unit
            }
            else -> {
                // Every index outside 0 to 8 lands here, including negative ones.
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val progress = (state.getValue() as Number).toFloat()
                // A NaN progress, such as one computed from 0/0, is replaced by 0 before it
                // reaches the call; infinities pass through unchanged.
                val safeProgress = if (progress.isNaN()) 0.0f else progress
                val progressColor = CourseSection.WORD.color
                if (isTraceInProgress()) {
                    c0.u_2.i("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)")
                }
                val colorsLocal = W.S_2.a
                val composerImpl = composer as Composer
                val colors = composerImpl.consume(colorsLocal) as W.Q_2
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // The track color comes from e() of the theme colors, with 0.05f passed alongside.
                val trackColor = Color.b(colors.e(), 0.05f)
                composerImpl.startReplaceGroup(-1723223274)
                val dimensionsLocal = LocalDimensions
                var dimensions = composerImpl.consume(dimensionsLocal) as Dimensions?
                if (dimensions == null) {
                    dimensions = DimensionPresets.small
                }
                composerImpl.p(false)
                // The height is progressBarHeight, then horizontalPadding is applied to the sized
                // modifier; 1.0f goes to the outermost call.
                val sized = androidx.compose.foundation.layout.d_2.f(modifier, dimensions.progressBarHeight)
                composerImpl.startReplaceGroup(-1723223274)
                var paddingDimensions = composerImpl.consume(dimensionsLocal) as Dimensions?
                if (paddingDimensions == null) {
                    paddingDimensions = DimensionPresets.small
                }
                composerImpl.p(false)
                W.X0_2.d(safeProgress, 384, progressColor, trackColor, composer,
                        androidx.compose.foundation.layout.d_2.e(n0.k_2.w(androidx.compose.foundation.layout.a.m(sized,
                        paddingDimensions.horizontalPadding, 0.0f, 2), J.g_2.a), 1.0f))
                return unit
            }
        }
    }
}
