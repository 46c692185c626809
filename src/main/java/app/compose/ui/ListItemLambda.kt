/*
 * Draws three list fragments for Compose, chosen by kind: an enlarged drawable,
 * ListItemContents.divider laid out through PaddedBox with theme padding, and a card in
 * AppShapes.rounded holding a title plus one row per entry of optionLabelIds. Each branch first
 * tests the changed flags and skips when nothing changed. It then reads Dimensions from
 * ThemeLocals, with DimensionDefaults.standard as the fallback. The item card repeats the same
 * node setup for its column and for each row: reuse or create the node, then make the same
 * sequence of calls with the policy, local map, key hash and modifier.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.ui
import app.theme.*
import c0.*
import com.melritia.shiva.R
import w0.*
import d1.*
import Z0.*
import W.*

import B.i_2
import B.r0_2
import B.y_2
import O0.j_2
import W.D2_2
import W.F2_2
import W.S_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import c0.u_2
import dimens.DimensionDefaults
import app.lesson.state.Dimensions
import p0.o_2
import app.constraints.w_2
import theme.AppColors
import theme.AppShapes
import theme.AppTheme
import theme.ThemeLocals
import util.TextUtils
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.graphics.Color
import W.E2_2
import W.Q_2
import androidx.compose.ui.text.font.FontWeight

/**
 * The HEADER, DIVIDER and ITEM instances below share this class. Kinds 0 and 1 pick the first two
 * branches, and every other value falls to the item branch. It holds no state beyond kind, so one
 * instance can be reused across compositions.
 */
class ListItemLambda(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * o1 is never read. o2 must be the Composer and o3 the changed flags as a Number, otherwise
     * the casts throw ClassCastException. Every branch returns Unit.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any {
        val modifier = o_2.a
        when (kind) {
            0 -> {
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                // This skips only when, of the bits in 0x51, just 16 is set and the composer is
                // skipping. For example, changed = 16 gives 16 and 0x51 = 16, so the group is
                // skipped; changed = 17 gives 17, so the branch runs.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val painter = G0.c_2.c0(R.drawable.list_item_lambda_17d, composer, 8)
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1723223274)
                // The local may hold null, so DimensionDefaults.standard keeps iconSize defined.
                // Every branch below repeats this fallback.
                var dimensions = composerImpl.consume(ThemeLocals.localDimensions) as Dimensions?
                if (dimensions == null) {
                    dimensions = DimensionDefaults.standard
                }
                composerImpl.p(false)
                // The drawable is sized to 1.5 times the theme icon size, so an iconSize of 24
                // gives 36.
                n0.a.d(painter, null, androidx.compose.foundation.layout.d_2.k(modifier, dimensions.iconSize * 1.5f), 0.0f, null, composer, 48, 120)
                return Unit
            }
            1 -> {
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Both default bits (3) are set, so PaddedBox ignores the two 0.0f arguments and
                // takes spacing and padding from the theme's padding.
                PaddedBox(0.0f, 0.0f, ListItemContents.divider, composer, 384, 3)
                return Unit
            }
            else -> {
                val composer = o2 as Composer
                val changed = (o3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The same primary color feeds the card background and, further down, the title
                // text style.
                val color = AppColors.primary
                val background = androidx.compose.foundation.a.b(modifier, Color.b(color, 0.07f), AppShapes.rounded)
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1723223274)
                val localDimensions = ThemeLocals.localDimensions
                var dimensions = composerImpl.consume(localDimensions) as Dimensions?
                if (dimensions == null) {
                    dimensions = DimensionDefaults.standard
                }
                composerImpl.p(false)
                val padded = androidx.compose.foundation.layout.a.k(background, dimensions.contentPadding)
                composerImpl.startReplaceGroup(-1723223274)
                // Dimensions are read a second time for the column spacing, and the fallback
                // applies again if the local is null.
                var spacingDimensions = composerImpl.consume(localDimensions) as Dimensions?
                if (spacingDimensions == null) {
                    spacingDimensions = DimensionDefaults.standard
                }
                composerImpl.p(false)
                val spacing = spacingDimensions.spacing
                val columnPolicy = y_2.a(i_2(spacing, false, null), p0.c_2.m, composer, 0)
                val keyHash = c0.b_2.s(composer)
                // Folds the 64-bit value into an Int by xoring its high and low halves. A value of
                // 0x1_0000_0002 gives 1 xor 2 = 3.
                val hash = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composer.materialize(padded)
                val factory = j_2.b
                composerImpl.startReusableNode()
                // On first composition a new node is created with the factory. On recomposition
                // the existing node is reused, so the calls below apply to whichever node is
                // current.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                c0.b_2.A(composer, j_2.f, columnPolicy)
                c0.b_2.A(composer, j_2.e, localMap)
                val setHash = j_2.g
                // The hash is only pushed when the node is new or the remembered value differs, so
                // unchanged recompositions skip that call.
                if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                    w_2.v(hash, composerImpl, hash, setHash)
                }
                c0.b_2.A(composer, j_2.d, materialized)
                val title = F4.f_2.K(R.string.list_item_lambda_44e, composer)
                // The trace begin and traceEventEnd are each guarded by isTraceInProgress, so both
                // run together or neither does.
                if (isTraceInProgress()) {
                    u_2.i("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
                }
                val typography = composerImpl.consume(F2_2.b) as E2_2
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                D2_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    n0.a.B(TextStyle.a(typography.g, color, 0L, FontWeight.l, null, 0L, null, null, 2, 0, 0L, null, null, 16744442),
                        composer), composer, 0, 0, 65534)
                composerImpl.startReplaceGroup(-1567412115)
                // Builds one row per id in optionLabelIds, in list order: six ids give six rows,
                // and an empty list would leave only the title. Each row repeats the node setup
                // used for the column, with its own policy, hash and full-width modifier.
                for (labelId in optionLabelIds) {
                    val rowModifier = modifier.fillMaxWidth(1.0f)
                    val rowSpacing = AppTheme.dimensions(composer).spacing
                    val rowPolicy = r0_2.a(i_2(rowSpacing, false, null), p0.c_2.j, composer, 0)
                    val rowKeyHash = c0.b_2.s(composer)
                    val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
                    val rowLocalMap = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    val rowFactory = j_2.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(rowFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    c0.b_2.A(composer, j_2.f, rowPolicy)
                    c0.b_2.A(composer, j_2.e, rowLocalMap)
                    val rowSetHash = j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                        w_2.v(rowHash, composerImpl, rowHash, rowSetHash)
                    }
                    c0.b_2.A(composer, j_2.d, rowMaterialized)
                    // The label is the resolved string passed through TextUtils.prettify.
                    val label = TextUtils.prettify(F4.f_2.K(labelId, composer))
                    if (!(1.0f > 0.0)) {
                        C.a.a("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill set to true gives the label the width the row has left
                    // beside the trailing drawable, plus theme padding.
                    val weighted = androidx.compose.foundation.layout.a.o(LayoutWeightElement(1.0f, true), 0.0f,
                        0.0f, AppTheme.dimensions(composer).padding, 0.0f, 11)
                    if (isTraceInProgress()) {
                        u_2.i("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
                    }
                    val rowTypography = composerImpl.consume(F2_2.b) as E2_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val labelStyle = rowTypography.h
                    val labelWeight = FontWeight.h
                    if (isTraceInProgress()) {
                        u_2.i("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)")
                    }
                    val colors = composerImpl.consume(S_2.a) as Q_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    D2_2.b(label, weighted, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        n0.a.C(TextStyle.a(labelStyle, colors.c(), 0L, labelWeight, null, 0L, null, null, 2, 2,
                            n0.a.A(AppTheme.textSizes(composer).body, composer), null, null, 16547834), composer),
                        composer, 0, 0, 65532)
                    // Each row ends with the list_item_lambda_1ad drawable, sized to the theme
                    // spacing rather than the icon size.
                    n0.a.d(G0.c_2.c0(R.drawable.list_item_lambda_1ad, composer, 8), null,
                        androidx.compose.foundation.layout.d_2.k(modifier, AppTheme.dimensions(composer).spacing), 0.0f,
                        null, composer, 48, 120)
                    composerImpl.p(true)
                }
                composerImpl.p(false)
                composerImpl.p(true)
                return Unit
            }
        }
    }

    /**
     * The kinds are fixed here, so callers pick a fragment by instance instead of constructing new
     * lambdas.
     */
    companion object {
        @JvmField val HEADER = ListItemLambda(0)
        @JvmField val DIVIDER = ListItemLambda(1)
        @JvmField val ITEM = ListItemLambda(2)
    }
}
