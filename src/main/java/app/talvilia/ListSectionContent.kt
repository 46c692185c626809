/*
 * Builds a screen section directly as Compose UI nodes: a fill-size box whose children are a
 * fill-size column and then a footer. The column stacks a season header, read from firstState,
 * above the level list, read from listState, spaced by the current Dimens. Each node is opened
 * with startReusableNode and closed with endNode in strict nesting, so the column is closed before
 * the footer is emitted and the box is closed last. The class is itself the composable body and is
 * invoked with a Composer and a changed-flags Int.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.talvilia
import M3.*
import c0.*

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import dimens.Dimens
import dimens.DimensDefaults
import app.theme.itemSpacing
import header.HeaderViews
import headerstate.HeaderState
import levelactions.LevelActions
import locals.DimensLocals
import sound.SoundViewModel
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.fillMaxSize

/**
 * A full-width box holding a column with the season header and the level list, followed by a footer.
 */
class ListSectionContent(
    val size: Float,
    firstState: MutableState<Any?>,
    listState: MutableState<Any?>,
    val levelsProvider: NorsarioViewModel,
    val soundViewModel: SoundViewModel,
    val navController: M3.i_2,
    val paddingState: MutableState<Any?>,
) : Function2<Any?, Any?, Unit> {
    /**
     * The constructor's MutableState arguments are kept only through the read-only State type, so
     * this class never writes them. Reading value during invoke makes this body recompose when
     * they change.
     */
    val firstState: State<*> = firstState
    val listState: State<*> = listState

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        // When the changed flags report no relevant change and the composer allows skipping, the
        // earlier output is kept and none of the node building below runs.
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Outer box node
            val boxModifier = Modifier.fillMaxSize(1.0f)
            val boxPolicy = B.q_2.d(Alignment.TopStart, false)
            val boxKeyHash = c0.b_2.s(composer).hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = composer.materialize(boxModifier)
            val constructor = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            c0.b_2.A(composer, ComposeUiNode.SetMeasurePolicy, boxPolicy)
            c0.b_2.A(composer, ComposeUiNode.SetResolvedCompositionLocals, boxLocals)
            // The composite key hash is written only on first insertion or when it differs from
            // the remembered value, so an unchanged node skips that update.
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                r1.w_2.v(boxKeyHash, composer as Composer, boxKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            c0.b_2.A(composer, ComposeUiNode.SetModifier, boxMaterialized)
            F4.f_2.c(0, composer)

            val columnModifier = Modifier.fillMaxSize(1.0f)
            composer.startReplaceGroup(-1723223274)
            // The consume is wrapped in its own replace group. If no Dimens is provided,
            // DimensDefaults.small is used, so spacing is never read from null.
            var dimens: Dimens? = composer.consume(DimensLocals.LocalDimens)
            if (dimens == null) {
                dimens = DimensDefaults.small
            }
            composer.endReplaceGroup()
            val spacing = dimens.itemSpacing

            // Column node, its children spaced by the current dimens
            val columnPolicy = B.y_2.a(B.i_2(spacing, false, null), Alignment.CenterHorizontally, composer, 48)
            val columnKeyHash = c0.b_2.s(composer).hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            c0.b_2.A(composer, ComposeUiNode.SetMeasurePolicy, columnPolicy)
            c0.b_2.A(composer, ComposeUiNode.SetResolvedCompositionLocals, columnLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                r1.w_2.v(columnKeyHash, composer as Composer, columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            c0.b_2.A(composer, ComposeUiNode.SetModifier, columnMaterialized)

            // A null header state gives SeasonHeader a null season and a null completion flag
            // rather than failing.
            val headerState = firstState.value as HeaderState?
            val season = headerState?.season
            val completedState = firstState.value as HeaderState?
            HeaderViews.SeasonHeader(season, false, completedState?.isCompleted, null, composer, 48, 8)
            val levels = listState.value as List<*>?
            val effectsState = LevelActions(levelsProvider, soundViewModel, navController, paddingState, 11)
            val size = this.size
            PracticeScope.LevelList(levels, effectsState, size, composer, 8)
            // Closing the column here makes the footer its sibling inside the box. The second
            // endNode closes the box.
            composer.endNode()
            PracticeScope.Footer(size, composer, 6)
            composer.endNode()
        }
    }
}
