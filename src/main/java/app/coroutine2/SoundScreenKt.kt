/*
 * Builds a Compose sound screen that stacks a background, a scaffold, an animated flying icon, a
 * dimmed dialog overlay and a snackbar, all driven by the NorsarioViewModel state flow.
 * SoundScreen owns the shared mutable states and passes them on: the top bar receives endOffset,
 * the content receives startOffset and the two icon flags, and SliderBar reads both offsets to
 * animate the icon between them. SoundTabContent chooses which composable slot to run from the
 * mode ordinal. ObserveSeekEffect starts a keyed effect only while a restore time is present.
 */
package app.coroutine2

import B9.StateAction
import C9.DismissAction
import E8.smallDimensions
import F4.MessageSnackbar
import H8.BackgroundTaskRunner
import N3.DialogAction
import Pa.ScreenBackground
import Ua.LevelDialog
import X8.AppScaffold
import X8.DialogBackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.melritia.shiva.R
import kotlin.jvm.internal.Ref
import app.fonts.LocalDimensions
import app.theme.iconSize
import app.norsario.models.NorsarioUiState
import app.norsario.models.UiMessage
import tb.SoundViewModel
import app.ui.composables.SoundEffectsHost

@Composable
fun SoundScreen(
    navController: NavHostController,
    soundViewModel: SoundViewModel
)
{
    val norsarioViewModel: NorsarioViewModel = hiltViewModel()

    // collectAsState recomposes this screen on each emission, so every read of uiState.value below
    // sees the latest state.
    val uiState = norsarioViewModel.stateFlow.collectAsState()
    val selectedItem = remember { mutableStateOf<Any?>(null) }
    val dialog = uiState.value.dialog
    val message = remember { mutableStateOf<UiMessage?>(null) }
    val snackbarHostState = remember { SnackbarHostState() }
    val isDialogShown = dialog != null
    // Both offsets start at zero until the top bar and content write real positions into them.
    val startOffset = remember { mutableStateOf(Offset.Zero) }
    val endOffset = remember { mutableStateOf(Offset.Zero) }
    val showFlyingIcon = remember { mutableStateOf(false) }
    val iconPlaced = remember { mutableStateOf(false) }

    Box(modifier = Modifier.fillMaxSize()) {
        ScreenBackground(0L, 0L)
        AppScaffold(
            containerColor = Color.Transparent,
            topBar = { SoundTopBar(navController, uiState, endOffset) },
            content = {
                SoundContent(
                    uiState,
                    navController,
                    soundViewModel,
                    norsarioViewModel,
                    selectedItem,
                    message,
                    iconPlaced,
                    startOffset,
                    showFlyingIcon
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) }
        )
        // A null restoreMs makes ObserveSeekEffect emit nothing, so no effect runs.
        ObserveSeekEffect(
            uiState.value.restoreMs,
            endOffset.value,
            ViewModelAction(soundViewModel, norsarioViewModel)
        )
        // The icon appears only once both flags are true, so a shown but not yet placed icon is
        // never animated from a zero start offset.
        if (showFlyingIcon.value && iconPlaced.value) {
            SliderBar(
                startOffset.value,
                endOffset.value,
                StateAction(26, norsarioViewModel, showFlyingIcon)
            )
        }
        // Box draws its children in order, so this scrim and the dialog come after the scaffold
        // and cover it.
        if (isDialogShown) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.7f), RectangleShape)
            )
            LevelDialog(
                dialog,
                uiState.value.dialogInfo,
                DialogAction(5, norsarioViewModel, soundViewModel),
                ViewModelAction(norsarioViewModel, soundViewModel)
            )
        }
        // The back handler is enabled only while a dialog is on screen.
        DialogBackHandler(isDialogShown, DismissAction(norsarioViewModel, 25))
        // Keying on level restarts the effect on each level change and cancels the run started for
        // the previous level.
        LaunchedEffect(uiState.value.level, LevelEffect(soundViewModel, uiState, null, 0))
        MessageSnackbar(message.value, snackbarHostState)
    }
    // This host is emitted after the Box rather than inside it, so it is not part of the layered
    // stack.
    SoundEffectsHost(soundViewModel.soundPlayer)
}

@Composable
fun SoundIcon(modifier: Modifier)
{
    Image(
        painter = painterResource(R.drawable.sound_screen_kt_182),
        contentDescription = null,
        modifier = modifier
    )
}

@Composable
fun SoundTabContent(
    state: () -> NorsarioUiState,
    onPlayPauseClick: @Composable () -> Unit,
    onSeek: @Composable () -> Unit
) {
    // Nothing is rendered until both sounds and categories have entries.
    val uiState = state()
    if (uiState.sounds.isNotEmpty() && uiState.categories.isNotEmpty()) {
        // For example, ordinal 2 runs onPlayPauseClick, ordinal 3 runs onSeek, and ordinal 0 emits
        // nothing.
        when (uiState.mode.ordinal) {
            0 -> {}
            1, 2 -> onPlayPauseClick()
            3 -> onSeek()
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

@Composable
fun ObserveSeekEffect(
    restoreMs: Long?,
    limitMs: Offset,
    onSeek: () -> Unit
)
{
    // Keying on restoreMs restarts the task for each new non-null value.
    if (restoreMs != null) {
        LaunchedEffect(restoreMs, BackgroundTaskRunner(onSeek, null, 4))
    }
}

@Composable
fun SliderBar(
    start: Offset,
    end: Offset,
    onValueChange: () -> Unit
) {
    // The Ref lets the offset provider and the effect read the same remembered Animatable, which
    // keeps its position across recompositions.
    val animatableRef = Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>()
    val animatable = remember { Animatable(Offset.Zero, Offset.VectorConverter) }
    animatableRef.element = animatable

    val screenWidthDp = LocalConfiguration.current.screenWidthDp.toFloat()
    val density = LocalDensity.current
    // The x coordinates are mirrored against the screen width
    val from = Offset(with(density) { screenWidthDp.dp.toPx() } - start.x, start.y)
    val to = Offset(with(density) { screenWidthDp.dp.toPx() } - end.x, end.y)

    // smallDimensions is used when no dimensions are provided through LocalDimensions.
    val dimensions = LocalDimensions.current ?: smallDimensions
    val iconSize = dimensions.iconSize
    val iconSizePx = with(density) { iconSize.toPx() }
    SoundIcon(
        Modifier
            .offset(OffsetProvider(iconSizePx, 0, animatableRef))
            .size(iconSize)
    )
    // Keying on both points restarts the flight whenever either mirrored endpoint changes.
    LaunchedEffect(from, to, FlyToTargetEffect(animatableRef, from, to, onValueChange, null))
}
