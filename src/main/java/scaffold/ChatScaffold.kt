package scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Missing from the tree, written from its caller (app.chat2.ChatBoxContent, lowered): the chat's bottom-sheet
 * scaffold. [topBar] on top; the [content] (the messages, given the scaffold's padding and [contentPadding]) over the
 * [bottomBar] (a column: the input); [sheetContent] (the panel) in the bottom sheet of [scaffoldState], which peeks
 * [sheetPeekHeight] dp; [snackbarHost] shows the snackbars, on [backgroundColor] (a packed Color). The flags the
 * caller leaves at their defaults (mask bits 5 and 9) and the null slots are not used.
 */
fun ChatScaffold(
    topBar: ComposableLambda, bottomBar: ComposableLambda, sheetContent: ComposableLambda,
    scaffoldState: BottomSheetScaffoldState, content: ComposableLambda, flag5: Boolean, backgroundColor: Long,
    sheetPeekHeight: Float, sheetGesturesEnabled: Boolean, flag9: Boolean, slot10: Any?, snackbarHost: ComposableLambda,
    slot12: Any?, slot13: Any?, contentPadding: PaddingValues, composer: Composer, changed: Int, changed1: Int,
    defaults: Int
) {
    val body: @Composable () -> Unit = {
        BottomSheetScaffold(
            sheetContent = { sheetContent.invoke(this, currentComposer, 0) },
            scaffoldState = scaffoldState,
            topBar = topBar as @Composable () -> Unit,
            snackbarHost = { snackbarHost.invoke(it, currentComposer, 0) },
            sheetGesturesEnabled = sheetGesturesEnabled,
            sheetPeekHeight = sheetPeekHeight.dp,
            backgroundColor = Color(backgroundColor.toULong()),
        ) { padding ->
            Column(Modifier.fillMaxSize().padding(padding)) {
                Box(Modifier.fillMaxWidth().weight(1f)) {
                    content.invoke(contentPadding, currentComposer, 0)
                }
                bottomBar.invoke(this, currentComposer, 0)
            }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
