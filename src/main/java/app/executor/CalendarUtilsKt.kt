// onAction: written from its restart lambda (app.ui.ComposeActionLambda kind 0), no other caller.
package app.executor

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui6.BottomSheetLambda
import app.ui6.BoxedContentLambda
import app.ui6.PaddedContentLambda
import app.ui6.ScopeLauncher
import androidx.compose.material.Text
import app.screen.restartable

object CalendarUtilsKt {
    /**
     * A full-width strip [heightDp] dp high in [color] that runs [onClick] (a sheet's ScopeLauncher) when tapped while
     * [enabled] (lowered form; its restart is the first commit's app.ui6.BoxedContentLambda).
     */
    @JvmStatic fun BoxedContent(color: Long, heightDp: Float, onClick: ScopeLauncher, enabled: Boolean, composer: Composer, changed: Int) {
        restartable(composer, 1420931925, changed and 1, BoxedContentLambda(color, heightDp, onClick, enabled, changed)) {
            Box(Modifier.fillMaxWidth().height(heightDp.dp).background(Color(color.toULong())).clickable(enabled, onClick = onClick))
        }
    }

    /**
     * A ruler [width] by [height] dp: a tick in [color] every [tickSpacing] dp (lowered form; its restart is the first
     * commit's app.ui6.PaddedContentLambda).
     */
    @JvmStatic fun Ruler(modifier: Modifier, color: Long, width: Float, height: Float, tickSpacing: Float, composer: Composer, changed: Int, default: Int) {
        restartable(composer, -553114226, changed and 1, PaddedContentLambda(modifier, color, width, height, tickSpacing, changed, default)) {
            Canvas(modifier.size(width.dp, height.dp)) {
                val step = tickSpacing.dp.toPx()
                var x = 0f
                while (step > 0f && x <= size.width) {
                    drawLine(Color(color.toULong()), Offset(x, 0f), Offset(x, size.height))
                    x += step
                }
            }
        }
    }

    /**
     * A bottom-sheet scaffold over [state]: [sheetContent] in the sheet (peeking [peekHeight] dp, in [sheetColor]), [topBar]
     * above and [content] in the body; the first flag turns its sheet gestures on, the second is taken as passed (lowered form; its restart is the
     * first commit's app.ui6.BottomSheetLambda).
     */
    @JvmStatic fun BottomSheetContent(sheetContent: Function3<Any, Composer, Int, Unit>, state: BottomSheetScaffoldState, peekHeight: Float, sheetColor: Long,
                                      sheetGestures: Boolean, flag: Boolean, topBar: ComposableLambda, content: ComposableLambda,
                                      composer: Composer, changed: Int) {
        restartable(composer, -1027566735, changed and 1, BottomSheetLambda(sheetContent, state, peekHeight, sheetColor, sheetGestures, flag, topBar,
            content, changed)) {
            BottomSheetScaffold(
                sheetContent = { sheetContent.invoke(this, currentComposer, 0) }, scaffoldState = state,
                topBar = { (topBar as @Composable () -> Unit)() }, sheetGesturesEnabled = sheetGestures,
                sheetBackgroundColor = Color(sheetColor.toULong()), sheetPeekHeight = peekHeight.dp,
            ) { padding -> content.invoke(padding, currentComposer, 0) }
        }
    }

    /**
     * A bottom-sheet scaffold over [sheetState] (lowered; missing from the tree, written from its restart
     * app.ui6.ScreenContentLambda3): [sheetContent] in the sheet (its gestures on while [enabled], [elevation] dp, in
     * [sheetColor]), [topBar] above, [floatingActionButton]; in the body a scaffold over [state] with [bottomBar],
     * [snackbarHost] and [content].
     */
    @JvmStatic fun ScreenScaffold(
        topBar: Function2<Composer, Int, Any?>, bottomBar: Function2<Composer, Int, Any?>, sheetContent: ComposableLambda,
        sheetState: BottomSheetScaffoldState, floatingActionButton: ComposableLambda, enabled: Boolean, sheetColor: Long, elevation: Float,
        visible: Boolean, checked: Boolean, snackbarHost: Function3<Any?, Composer, Int, Any?>, content: Function3<Any?, Composer, Int, Any?>,
        state: androidx.compose.material.ScaffoldState, config: app.ui6.ScaffoldConfig, options: app.ui6.ScaffoldOptions,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = restartable(composer, 1532713090, changed and 1, app.ui6.ScreenContentLambda3(topBar, bottomBar, sheetContent, sheetState,
        floatingActionButton, enabled, sheetColor, elevation, visible, checked, snackbarHost, content, state, config, options, changed, changed1, default)) {
        BottomSheetScaffold(
            sheetContent = { sheetContent.invoke(currentComposer, 0) }, scaffoldState = sheetState, topBar = { topBar(currentComposer, 0) },
            floatingActionButton = { floatingActionButton.invoke(currentComposer, 0) },
            sheetGesturesEnabled = enabled, sheetElevation = elevation.dp, sheetBackgroundColor = Color(sheetColor.toULong()),
        ) {
            androidx.compose.material.Scaffold(scaffoldState = state, bottomBar = { bottomBar(currentComposer, 0) },
                snackbarHost = { snackbarHost(it, currentComposer, 0) }) { content(it, currentComposer, 0) }
        }
    }

    /** The two values as text; a click hands the first to action (lowered, ComposeActionLambda kind 0 restarts it). */
    @JvmStatic fun onAction(first: Int, second: Int, action: (Any?) -> Any?, composer: Composer, changed: Int) {
        restartable(composer, -402931174, 0, app.ui.ComposeActionLambda(first, second, changed, action)) { Text("$first $second", Modifier.clickable { action(first) }) }
    }
}
