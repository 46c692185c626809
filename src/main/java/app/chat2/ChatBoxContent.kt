package app.chat2
import M3.*
import c0.*
import w0.*
import l1.*

import D.z_2
import W.F_2
import W.O1_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.ui.compose.ArmanStyleColors
import c0.Q0
import c0.a0_2
import c0.t_2
import common.ContentPadding
import kotlinx.coroutines.CoroutineScope
import panel.PanelState
import panelview.PanelContent
import scaffold.ChatScaffold
import sheet.ChatSheetContent
import snackbarhost.SnackbarHostSlot
import sound.SoundViewModel
import speech.SpeechSettings

/**
 * Chat box content laid out under a BoxWithConstraints scope.
 */
class ChatBoxContent(
    val layoutState: F_2,
    val uiState: Q0,
    val selectedSound: Q0,
    val navController: M3.i_2,
    val soundViewModel: SoundViewModel,
    val listState: Q0,
    val colors: ArmanStyleColors,
    val viewModel: SpeechViewModel,
    val scrollState: a0_2,
    val inputState: a0_2,
    val focusState: a0_2,
    val settings: SpeechSettings,
    val coroutineScope: CoroutineScope,
    val count: Int,
    val index: Int,
    val insets: z_2,
    val messagesState: Q0,
    val draftState: Q0,
    val errorState: Q0,
    val loadingState: Q0,
    val pagerState: a0_2,
    val focusRequester: O1_2
) : Function3<androidx.compose.foundation.layout.c_2, c0.o_2, Int, Unit> {
    override fun invoke(scope: androidx.compose.foundation.layout.c_2, composer: c0.o_2, changed: Int) {
        // When the caller leaves the scope's change bits unset (changed and 0xe == 0), they are
        // filled from f(scope): 4 when it reports a change, 2 otherwise.
        val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as t_2).f(scope)) 4 else 2) else changed
        // The body is skipped only when the masked bits equal 18 and z() returns true; any other
        // combination composes the full scaffold.
        if ((dirty and 0x5b) == 18 && (composer as t_2).z()) {
            composer.Q()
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
            val containerColor = w0.s_2.h_2
            // With a heightFraction of 0.5 and scope.b() of 800, the animated target is 400; this
            // reads the state's current value on each composition.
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
            val messagesBody = ChatBottomBarContent(
                listState as a0_2, viewModel, count, index, colors, insets, messagesState, draftState, errorState,
                settings, loadingState, navController, soundViewModel, pagerState
            )
            // The scaffold hands its content the padding; the chat body (kind 1) lays itself out. The slot is a plain
            // three-argument lambda, as the ComposableLambda k0.h.d makes invokes its block as one.
            val draw: @Composable () -> Unit = { messagesBody() }
            val messagesSlot = { _: PaddingValues, slotComposer: c0.o_2, _: Int -> (draw as (c0.o_2, Int) -> Unit)(slotComposer, 0) }
            val messagesContent = k0.h.d(-1801789045, messagesSlot, composer)
            // focusRequester is the snackbar host state created in ChatScreen, so the snackbar
            // slot and ChatSnackbar share one host.
            val snackbarHost = k0.h.d(-1210712023, SnackbarHostSlot(focusRequester, 7), composer)
            ChatScaffold(
                header, sheetContent, panelContent, layoutState, messagesContent, false, containerColor,
                minPeakHeight, true, false, null, snackbarHost, null, null, padding, composer, 102261174,
                24624, 13856
            )
        }
    }
}
