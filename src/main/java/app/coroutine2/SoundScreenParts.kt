// The parts SoundScreenKt (the norsario_play_board route of another build) draws and runs with, missing from the
// tree: written from their calls there, plainly.
package app.coroutine2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.norsario.models.NorsarioUiState
import app.norsario.models.UiMessage
import app.sound.SoundEffect
import app.sound.SoundViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/** The open level dialog closes (its title and text cleared). */
fun NorsarioViewModel.closeDialog() = stateFlow.update { it.copy(dialog = null, dialogInfo = null) }

/**
 * The board screen's two view-model actions; the parameter order selects the kind. Kind 0 (ObserveSeekEffect): the
 * position to restore has been taken, it is cleared. Kind 1 (the level dialog's close): the close sound, the dialog closes.
 */
class ViewModelAction private constructor(
    private val kind: Int,
    private val viewModel: NorsarioViewModel,
    private val soundViewModel: SoundViewModel
) : () -> Unit {
    constructor(soundViewModel: SoundViewModel, viewModel: NorsarioViewModel) : this(0, viewModel, soundViewModel)

    constructor(viewModel: NorsarioViewModel, soundViewModel: SoundViewModel) : this(1, viewModel, soundViewModel)

    override fun invoke() {
        when (kind) {
            0 -> viewModel.stateFlow.update { it.copy(restoreMs = null) }
            else -> {
                soundViewModel.soundPlayer.play(SoundEffect.NORSARIO_CLOSE)
                viewModel.closeDialog()
            }
        }
    }
}

/** Kind 0 (SoundScreen, keyed on the level): a level shown opens with its sound. */
class LevelEffect(
    private val soundViewModel: SoundViewModel,
    @Suppress("UNUSED_PARAMETER") uiState: State<NorsarioUiState>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 0) { "LevelEffect kind $kind is not written" }
        soundViewModel.soundPlayer.play(SoundEffect.NORSARIO_OPEN)
    }
}

/** Kind 0: where the flying icon is drawn, its animated position with the icon centred on it. */
class OffsetProvider(
    private val iconSizePx: Float,
    private val kind: Int,
    private val animatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        check(kind == 0) { "OffsetProvider kind $kind is not written" }
        val position = animatable.element.value
        return IntOffset((position.x - iconSizePx / 2).roundToInt(), (position.y - iconSizePx / 2).roundToInt())
    }
}

/** The icon's flight: from [from] to [to], then [onLanded]. */
class FlyToTargetEffect(
    private val animatable: Ref.ObjectRef<Animatable<Offset, AnimationVector2D>>,
    private val from: Offset,
    private val to: Offset,
    private val onLanded: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.element.snapTo(from)
        animatable.element.animateTo(to, tween(800))
        onLanded()
    }
}

/** Back to the list, the level, and the icon the flights land on (its position goes to [endOffset]). */
@Composable
fun SoundTopBar(navController: NavHostController, uiState: State<NorsarioUiState>, endOffset: MutableState<Offset>) =
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { navController.popBackStack() }) { Icon(Icons.Filled.ArrowBack, null) }
        Text(uiState.value.level.toString(), Modifier.weight(1f), style = MaterialTheme.typography.h6)
        SoundIcon(Modifier.size(32.dp).onGloballyPositioned { endOffset.value = it.positionInRoot() })
    }

/**
 * The board's lists: its categories, then its sounds; a tap on a sound selects it, clicks, and sends the icon flying
 * from there to the top bar.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SoundContent(
    uiState: State<NorsarioUiState>,
    navController: NavHostController,
    soundViewModel: SoundViewModel,
    viewModel: NorsarioViewModel,
    selectedItem: MutableState<Any?>,
    message: MutableState<UiMessage?>,
    iconPlaced: MutableState<Boolean>,
    startOffset: MutableState<Offset>,
    showFlyingIcon: MutableState<Boolean>
) = LazyColumn(Modifier.fillMaxSize()) {
    items(uiState.value.categories) { Text(it.toString(), Modifier.padding(8.dp), style = MaterialTheme.typography.h6) }
    items(uiState.value.sounds) { sound ->
        val position = remember { mutableStateOf(Offset.Zero) }
        Text(
            sound.toString(),
            Modifier.fillMaxWidth()
                .onGloballyPositioned { position.value = it.positionInRoot() }
                .clickable {
                    selectedItem.value = sound
                    soundViewModel.soundPlayer.play(SoundEffect.NORSARIO_CLICK)
                    startOffset.value = position.value
                    iconPlaced.value = true
                    showFlyingIcon.value = true
                }
                .padding(16.dp)
        )
    }
}
