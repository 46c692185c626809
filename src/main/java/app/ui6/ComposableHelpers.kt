@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui6

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.melritia.shiva.util.Support
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.platform.LocalDensity
import app.coroutine4.SupportCard
import app.coroutine4.SupportContent
import app.ui.constraints.ConstraintMeasurePolicy
import app.ui.constraints.ConstraintRemeasureAction
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/** Shared lowered composables its callers reach as statics. */
object ComposableHelpers {
    /**
     * One support channel: the inline ConstraintLayout (as the first commit's lowered callers expand it) around the
     * first-commit row app.coroutine4.SupportCard, clickable with onClick; restarted by app.coroutine4.SupportContent.
     */
    @JvmStatic fun renderSupportButton(
        modifier: Modifier, constraintSpacing: Dp, isTabletScreen: Boolean, support: Support, onClick: (Support) -> Unit,
        composer: Composer, changed: Int, default: Int,
    ) = app.screen.restartable(composer, 1283625480, changed and 1,
        SupportContent(modifier, constraintSpacing, isTabletScreen, support, onClick, changed, default)) {
        val density = LocalDensity.current
        val measurer = remember { Measurer(density) }
        val scope = remember { ConstraintLayoutScope() }
        val remeasure = remember { mutableStateOf<Any?>(false) }
        val constraintSet = remember { ConstraintSetForInlineDsl(scope) }
        val tracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
        val policy = remember(measurer) { ConstraintMeasurePolicy(tracker, measurer, constraintSet, remeasure, 13) }
        val onHelpersChanged = remember { ConstraintRemeasureAction(remeasure, constraintSet, 13) }
        val card = rememberComposableLambda(1200550679, true, SupportCard(tracker, scope, onHelpersChanged, support, constraintSpacing, isTabletScreen))
        measure.Layouts.multiContentLayout(modifier.clickable { onClick(support) }, card, policy, currentComposer, 0)
    }

    /** The string resource's text on a full-width bar of the given colour (a packed Color value; lowered form). */
    @JvmStatic fun renderColoredBar(resId: Int, color: Long, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Box(Modifier.fillMaxWidth().background(Color(color.toULong())).padding(8.dp)) { Text(stringResource(resId)) }
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /** A full-width bar filled to value (0..1; lowered form). */
    @JvmStatic fun renderProgressBar(value: Float, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { LinearProgressIndicator(value, Modifier.fillMaxWidth()) }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /** The text on a rounded chip of the given colour (a packed Color value; lowered form). */
    @JvmStatic fun renderLabelChip(changed: Int, color: Long, composer: Composer, text: String) {
        val content: @Composable () -> Unit = {
            Surface(shape = RoundedCornerShape(50), color = Color(color.toULong())) {
                Text(text, Modifier.padding(horizontal = 12.dp, vertical = 4.dp))
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /** Whether the bitmap config is a hardware one (kept on the GPU, not readable as pixels). */
    @JvmStatic fun isHardwareConfig(config: Bitmap.Config): Boolean = config == Bitmap.Config.HARDWARE

    /** The bytes the bitmap takes in memory. */
    @JvmStatic fun getBitmapSizeInBytes(bitmap: Bitmap): Int = bitmap.allocationByteCount

    /**
     * A scaffold (lowered; missing from the tree, written from its content lambda OptionsContentLambda): [topBar],
     * [bottomBar] and [floatingActionButton] in their places, [snackbarHost] given [state]'s snackbar host, [content] in
     * the body, on [containerColor].
     */
    @JvmStatic fun renderScaffold(
        containerColor: Long, flag: Boolean, topBar: Function2<Composer, Int, Any?>, bottomBar: Function2<Composer, Int, Any?>,
        floatingActionButton: Function2<Composer, Int, Any?>, snackbarHost: Function3<Any?, Composer, Int, Any?>,
        content: Function3<Any?, Composer, Int, Any?>, state: androidx.compose.material.ScaffoldState, config: ScaffoldConfig,
        options: ScaffoldOptions, composer: Composer, changed: Int, default: Int,
    ) = app.screen.lowered(composer, changed and 1, scaffold(containerColor, state, topBar, bottomBar, floatingActionButton, snackbarHost, content))

    /** The same scaffold over its own state, as the first commit's restart ListContent calls it (lowered). */
    @JvmStatic fun renderScaffold(
        containerColor: Long, flag: Boolean, topBar: Function2<Composer, Int, Any?>, bottomBar: Function2<Composer, Int, Any?>,
        floatingActionButton: Function2<Composer, Int, Any?>, snackbarHost: Function3<Any?, Composer, Int, Any?>,
        content: Function3<Any?, Composer, Int, Any?>, actionItem: app.ui4.ActionItem, stateHolder: ScaffoldStateHolder,
        config: ScaffoldConfig, composer: Composer, changed: Int, changed1: Int,
    ) = app.screen.restartable(composer, 1866712090, changed and 1, ListContent(containerColor, flag, topBar, bottomBar, floatingActionButton,
        snackbarHost, content, actionItem, stateHolder, config, changed, changed1),
        scaffold(containerColor, null, topBar, bottomBar, floatingActionButton, snackbarHost, content))

    private fun scaffold(
        containerColor: Long, state: androidx.compose.material.ScaffoldState?, topBar: Function2<Composer, Int, Any?>,
        bottomBar: Function2<Composer, Int, Any?>, floatingActionButton: Function2<Composer, Int, Any?>,
        snackbarHost: Function3<Any?, Composer, Int, Any?>, content: Function3<Any?, Composer, Int, Any?>,
    ): @Composable () -> Unit = {
        androidx.compose.material.Scaffold(
            scaffoldState = state ?: androidx.compose.material.rememberScaffoldState(),
            topBar = { topBar(currentComposer, 0) }, bottomBar = { bottomBar(currentComposer, 0) },
            snackbarHost = { snackbarHost(it, currentComposer, 0) }, floatingActionButton = { floatingActionButton(currentComposer, 0) },
            backgroundColor = Color(containerColor.toULong()),
        ) { content(it, currentComposer, 0) }
    }
}

