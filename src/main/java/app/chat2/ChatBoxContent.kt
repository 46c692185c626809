/*
 * Composes the chat layout inside a constrained box. It derives a minimum peak height from the
 * panel's height fraction, then builds the header, sheet, panel, message body and snackbar blocks
 * from the state it was constructed with, and passes them all to ChatScaffold. The panel state
 * arrives in uiState and is read as PanelState. The same BottomSheetScaffoldState goes both to
 * PanelContent and to ChatScaffold, so the panel and the scaffold work on one sheet state.
 */
package app.chat2
import M3.*
import c0.*
import w0.*
import l1.*

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.SnackbarHostState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.ui.compose.ArmanStyleColors
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import common.ContentPadding
import kotlinx.coroutines.CoroutineScope
import panel.PanelState
import panelview.PanelContent
import scaffold.ChatScaffold
import sheet.ChatSheetContent
import snackbarhost.SnackbarHostSlot
import sound.SoundViewModel
import speech.SpeechSettings
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.graphics.Color

/**
 * Chat box content laid out under a BoxWithConstraints scope.
 */
class ChatBoxContent(
    val layoutState: BottomSheetScaffoldState,
    val uiState: State<Any?>,
    val selectedSound: State<Any?>,
    val navController: M3.i_2,
    val soundViewModel: SoundViewModel,
    val listState: State<Any?>,
    val colors: ArmanStyleColors,
    val viewModel: SpeechViewModel,
    val scrollState: MutableState<Any?>,
    val inputState: MutableState<Any?>,
    val focusState: MutableState<Any?>,
    val settings: SpeechSettings,
    val coroutineScope: CoroutineScope,
    val count: Int,
    val index: Int,
    val insets: LazyListState,
    val messagesState: State<Any?>,
    val draftState: State<Any?>,
    val errorState: State<Any?>,
    val loadingState: State<Any?>,
    val pagerState: MutableState<Any?>,
    val focusRequester: SnackbarHostState
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        // If the bits of changed under mask 0xe are unset, the scope's own change is folded in as
        // 4 (scope changed) or 2 (unchanged); for example changed = 16 with an unchanged scope
        // gives dirty = 18.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        // The body is skipped only when dirty masked with 0x5b equals 18 and the composer reports
        // skipping: dirty = 18 passes, while a changed scope giving dirty = 20 masks to 16 and
        // composes again.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The minimum peak height follows the panel's height fraction of the available height
            val peakHeight = t.d_2.a(
                (uiState.value as PanelState).heightFraction * scope.b(),
                null,
                "minPeakHeight",
                composer,
                384,
                10
            )
            val containerColor = Color.h_2
            // Because this value comes from the call above, it follows the panel's heightFraction:
            // a fraction of 0.5 with scope.b() at 800 feeds 400 into that call.
            val minPeakHeight = (peakHeight.value as l1.f_2).a
            val padding = ContentPadding.NO_PADDING
            val header = k0.h.d(
                1052794127,
                ChatHeaderContent(navController, selectedSound, soundViewModel),
                composer
            )
            val sheetContent = k0.h.d(
                339148334,
                ChatSheetContent(colors, listState, scrollState, inputState, focusState, viewModel, soundViewModel),
                composer
            )
            val panelContent = k0.h.d(
                -374497459,
                PanelContent(uiState, settings, coroutineScope, layoutState, viewModel, navController),
                composer
            )
            // Unlike the three blocks above, this body is built anew on every pass through this
            // branch; listState is cast to MutableState here, so it must hold a mutable state for
            // the cast to succeed.
            val messagesBody = ChatBottomBarContent(
                listState as MutableState<Any?>, viewModel, count, index, colors, insets, messagesState, draftState, errorState,
                settings, loadingState, navController, soundViewModel, pagerState
            )
            // The scaffold hands its content the padding; the chat body (kind 1) lays itself out. The slot is a plain
            // three-argument lambda, as the ComposableLambda k0.h.d makes invokes its block as one.
            val draw: @Composable () -> Unit = { messagesBody() }
            // The padding and the flag argument that the scaffold supplies are ignored, and the
            // body is always drawn with flags 0.
            val messagesSlot = { _: PaddingValues, slotComposer: Composer, _: Int -> (draw as (Composer, Int) -> Unit)(slotComposer, 0) }
            val messagesContent = k0.h.d(-1801789045, messagesSlot, composer)
            val snackbarHost = k0.h.d(-1210712023, SnackbarHostSlot(focusRequester, 7), composer)
            // Arguments are positional: layoutState is the one PanelContent also received,
            // containerColor and minPeakHeight come from above, and padding is NO_PADDING; the
            // bare true, false and null literals take their meaning from ChatScaffold's parameter
            // order.
            ChatScaffold(
                header, sheetContent, panelContent, layoutState, messagesContent, false, containerColor,
                minPeakHeight, true, false, null, snackbarHost, null, null, padding, composer, 102261174,
                24624, 13856
            )
        }
    }
}
